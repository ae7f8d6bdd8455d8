/*
 * Holds small stand-alone helpers that share no state: appending text to StringBuilders, single
 * rolling-hash steps, creating lists or maps under a key, read-only map copies, add-then-build
 * steps on a builder, and null checks before iteration or reflection. The file-level suppression
 * lets these helpers reach declarations their visibility would otherwise hide, such as the
 * internal throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package at.beltavio.awm.presentation

import logging.Logger
import text.PlaceholderAppender
import owners.KotlinClassOwner
import declarations.DeclarationContainer
import tasks.TaskResult
import app.runnables.TaskQueue
import android.content.res.ColorStateList
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.presentation.view.TrackableMaterialButton
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.internal.mlkit_common.zzbb
import com.google.android.gms.internal.mlkit_vision_barcode.n0_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzfd
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D0_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2
import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.ranges.IntRange
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.throwOnFailure

// Fails like an impossible cast whenever a value is given
fun throwIfPresent(value: D0_2?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * The receiver is the color, and a single-color list applies it in every view state.
 */
fun Int.setButtonTint(button: TrackableMaterialButton) = button.setBackgroundTintList(
    ColorStateList.valueOf(this)
)

/**
 * Appends in argument order, and a null argument appends the four letters null.
 */
fun StringBuilder.appendAll(first: String?, second: String?, third: String?, fourth: String?) {
    this.append(first)
    this.append(second)
    this.append(third)
    this.append(fourth)
}

/**
 * The copy is dropped, so the passed map is only read.
 */
fun <K, V> discardUnmodifiableCopy(map: HashMap<K, V>) {
    Collections.unmodifiableMap(HashMap(map))
}

/**
 * One rolling-hash step: with value 0.0 (hash 0), previous 7 and multiplier 31 it gives (0 + 7) *
 * 31 = 217, and overflow wraps silently.
 */
fun combineDoubleHash(value: Double, previous: Int, multiplier: Int): Int =
    (value.hashCode() + previous) * multiplier

fun sumWithEncodedSize(value: Int, first: Int, second: Int): Int =
    U_2.y(value) + first + second

/**
 * For 0..9 and value 5 this gives 9 + 5 = 14, and an empty range such as 5..4 still contributes
 * its end, 4.
 */
fun addRangeEnd(value: Int, range: IntRange): Int =
    range.endInclusive + value

fun combineSecondsHash(seconds: Seconds, previous: Int, multiplier: Int): Int =
    (seconds.hashCode() + previous) * multiplier

/**
 * Only sets the tag, and nothing is logged here. It is wall-clock based, so a start 250 ms ago
 * gives about 250, and a clock change can make the result negative.
 */
fun elapsedSinceTagged(logger: Logger, tag: String, start: Long): Long {
    logger.tag(tag)
    return System.currentTimeMillis() - start
}

fun buildWithCommonProperty(tag: Int, encoding: zzbb, builder: TaskQueue): TaskResult {
    builder.add(o_2(tag, encoding))
    return builder.build()
}

fun buildWithBarcodeProperty(tag: Int, encoding: zzfd, builder: TaskQueue): TaskResult {
    builder.add(n0_2(tag, encoding))
    return builder.build()
}

fun <K, V> copyAndCreateCommonProperty(map: HashMap<K, V>, tag: Int, encoding: zzbb): o_2 {
    Collections.unmodifiableMap(HashMap(map))
    return o_2(tag, encoding)
}

fun <R> invokeWithCharAt(sequence: CharSequence, index: Int, function: (Char) -> R): R =
    function(sequence[index])

/**
 * A null suffix appends null, so ("id=", 42, null) gives id=42null.
 */
fun concatLong(prefix: String, value: Long, suffix: String?): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun prependTo(builder: StringBuilder?, prefix: String): String =
    StringBuilder(prefix).append(builder as Any?).toString()

/**
 * Writes into the caller's builder: with the builder holding a, text b and c '!', the result is
 * ab!.
 */
fun finishWithChar(builder: StringBuilder, text: String?, c: Char): String {
    builder.append(text)
    builder.append(c)
    return builder.toString()
}

fun finishWithBoolean(builder: StringBuilder, value: Boolean, text: String?): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun finishWithSize(list: List<*>, builder: StringBuilder, text: String?): String {
    PlaceholderAppender.append(list.size, builder)
    builder.append(text)
    return builder.toString()
}

fun concatToBuilder(prefix: String, first: String?, second: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(second)

fun concatMarkerToBuilder(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(marker as Any?).append(suffix)

/**
 * Replaces any value already under key. The returned list is the stored one, so later additions
 * show in the map.
 */
fun <K, E> putNewLinkedList(map: LinkedHashMap<K, in ArrayList<E>>, key: K): ArrayList<E> {
    val list = ArrayList<E>()
    map.put(key, list)
    return list
}

/**
 * The in-projection lets maps whose values are a supertype, such as List<E>, hold the new list.
 */
fun <K, E> putNewList(map: MutableMap<K, in ArrayList<E>>, key: K): ArrayList<E> {
    val list = ArrayList<E>()
    map.put(key, list)
    return list
}

fun mapOfCommonProperty(type: Class<*>, property: o_2): HashMap<Class<*>, o_2> {
    val map = HashMap<Class<*>, o_2>()
    map.put(type, property)
    return map
}

fun mapOfBarcodeProperty(type: Class<*>, property: n0_2): HashMap<Class<*>, n0_2> {
    val map = HashMap<Class<*>, n0_2>()
    map.put(type, property)
    return map
}

/**
 * result is checked first, so a failure throws before chunking. Five items with size 2 give [2, 2,
 * 1], and a size below 1 makes chunked throw.
 */
fun <T> chunkedIteratorAfterCheck(list: List<T>, size: Int, result: Any?): Iterator<List<T>> {
    result.throwOnFailure()
    return list.chunked(size).iterator()
}

/**
 * sequence is checked before function, so when both are null the error names sequenceName.
 * function is never called.
 */
fun <T> checkedIterator(
    sequence: Sequence<T>?,
    sequenceName: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<T> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * Copying first means later edits to map are not seen, and writes to the result throw
 * UnsupportedOperationException.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> =
    Collections.unmodifiableMap(HashMap(map))

fun checkedKotlinClass(
    container: DeclarationContainer?,
    containerName: String,
    owner: KotlinClassOwner?,
    ownerName: String,
    type: Class<*>
): KClass<*> {
    Intrinsics.checkNotNullParameter(container, containerName)
    Intrinsics.checkNotNullParameter(owner, ownerName)
    return Reflection.getOrCreateKotlinClass(type)
}

fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

// Fails like an impossible cast whenever a value is given
fun throwIfSet(value: m0_2?) {
    if (value != null) {
        throw ClassCastException()
    }
}
