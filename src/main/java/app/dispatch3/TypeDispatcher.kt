/*
 * Implements many small callback interfaces in one class, with the constructor-fixed kind choosing
 * behaviour only where two uses share a method. In create, kind 21 yields a ModelDispatcher and
 * any other kind a CloseGuard factory; in encode and decode, kind 17 handles UTF-8 strings and any
 * other kind raw octet strings. The remaining methods keep no state and depend only on their
 * arguments: module version selection, crash-report settings parsing, stack trace trimming,
 * camcorder profile lookups and a binder call for location availability. The companion adds a
 * volatile instance slot, a DEFAULT object and a binary search over a sorted, newline-separated
 * domain list.
 */
package app.dispatch3

import android.content.Context
import android.media.CamcorderProfile
import android.os.Parcel
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.camera2.internal.g0_2
import androidx.databinding.ViewDataBinding
import androidx.databinding.s_2
import androidx.databinding.w
import api.RemoteCall
import binder.BinderProxy
import bytes.ByteString
import clock.Clock
import com.google.android.gms.internal.location.h_2
import com.google.android.gms.internal.location.j
import com.google.android.gms.location.LocationAvailability
import com.google.gson.internal.k_2
import com.google.mlkit.common.sdkinternal.Cleaner
import com.google.mlkit.common.sdkinternal.CloseGuard
import com.google.mlkit.common.sdkinternal.MlKitContext
import components.ComponentContainer
import components.ComponentFactory
import der.Codec
import der.DerReader
import encoding.DerWriter
import events.Listener
import factory.ObjectFactory
import app.shared.Feature
import functions.Action
import java.io.EOFException
import java.lang.ref.ReferenceQueue
import java.net.ProtocolException
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicReference
import models.ModelDispatcher
import modules.ModuleVersions
import modules.SelectionResult
import modules.SessionData
import modules.VersionPolicy
import org.json.JSONException
import org.json.JSONObject
import quirks.Quirks
import requests.AvailabilityRequest
import tasks.ResultSource
import trace.TrimmingStrategy

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour where they differ.
 */
class TypeDispatcher(@JvmField val kind: Int) : VersionPolicy, TrimmingStrategy,
    androidx.camera.camera2.internal.d_2, androidx.databinding.d_2, ObjectFactory, RemoteCall,
    com.google.firebase.crashlytics.internal.settings.d_2, k_2, Listener, Codec, Action,
    rx.functions.d_2, ComponentFactory {

    constructor(quirks: Quirks) : this(23) {
        quirks.contains(UseTorchAsFlashQuirk::class.java)
    }

    constructor(action: rx.functions.d_2) : this(20)

    constructor(reference: AtomicReference<*>, action: rx.functions.c_2) : this(19)

    override fun c(cameraId: Int, quality: Int): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    /**
     * Both branches pull a dependency out of the container, which must be a g0_2, or the cast
     * throws ClassCastException.
     */
    override fun create(container: ComponentContainer): Any = when (kind) {
        21 -> {
            (container as g0_2).a(MlKitContext::class.java) as MlKitContext
            ModelDispatcher(0)
        }
        else -> {
            val cleaner = (container as g0_2).a(Cleaner::class.java) as Cleaner
            CloseGuard.Factory(cleaner)
        }
    }

    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        // A local version wins: any nonzero local version selects -1 and the remote version is
        // never queried, so remoteVersion keeps its default.
        if (result.localVersion != 0) {
            result.selection = -1
        } else {
            // Reached only when no local version exists; a nonzero remote version selects 1,
            // otherwise selection keeps whatever SelectionResult starts with.
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            if (result.remoteVersion != 0) {
                result.selection = 1
            }
        }
        return result
    }

    @Throws(JSONException::class)
    override fun f(clock: Clock, json: JSONObject): com.google.firebase.crashlytics.internal.settings.b_2 {
        json.optInt("settings_version", 0)
        // Every optional key falls back to a default, so a bare object with only "features" still
        // parses; a missing "features" object makes getJSONObject throw JSONException.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData = if (json.has("session")) {
            SessionData(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            // Without a "session" object, reading from an empty JSONObject gives the default of 8
            // events.
            SessionData(JSONObject().optInt("max_custom_exception_events", 8))
        }
        val features = json.getJSONObject("features")
        val featureFlags = com.google.firebase.crashlytics.internal.settings.a_2(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            // With no explicit expiry, the cache duration in seconds becomes an absolute time in
            // milliseconds: the default 3600 gives now plus 3,600,000 ms.
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return com.google.firebase.crashlytics.internal.settings.b_2(
            expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStep
        )
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of exactly 1024 frames or fewer come back as the same array, not a copy.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        // For 1500 frames, indices 0 to 511 and 988 to 1499 fill the 1024 slots, so the middle 476
        // frames are dropped.
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    override fun encode(writer: DerWriter, value: Any?) {
        when (kind) {
            17 -> writer.writeUtf8(value as String)
            else -> {
                val byteString = value as ByteString
                // The bytes go straight to the sink; no tag or length is added here.
                writer.sink().write(byteString)
            }
        }
    }

    override fun j(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    override fun k(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<*>): w? =
        s_2(binding, localFieldId, queue).B

    @Throws(EOFException::class, ProtocolException::class)
    override fun decode(reader: DerReader): Any? = when (kind) {
        17 -> reader.readUtf8String()
        else -> {
            // A length of -1 or a constructed encoding is rejected, so only primitive octet
            // strings of known length are read.
            if (reader.length() == -1L || reader.constructed) {
                throw ProtocolException("constructed octet strings not supported for DER")
            }
            reader.source.readByteString(reader.length())
        }
    }

    /**
     * Each call returns a new, empty sorted concurrent map; its keys must be mutually comparable.
     */
    override fun q(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun accept(clientObject: Any?, resultObject: Any?) {
        val result = resultObject as ResultSource
        val client: com.google.android.gms.common.internal.a_2 = clientObject as h_2
        // The feature list is searched by name for the callback-based location update feature; a
        // null list goes straight to the direct call.
        var feature: Feature? = null
        val request = AvailabilityRequest(false, null)
        val features = client.i()
        if (features != null) {
            for (candidate in features) {
                if ("location_updates_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            // Newer services deliver the availability through a callback transaction.
            if (feature != null && feature.version() >= 1L) {
                // With feature version 1 or higher, the request and a callback wrapping result go
                // out as one-way transaction 91, and the result is filled in later by that
                // callback.
                val proxy: BinderProxy = client.p() as com.google.android.gms.internal.location.w
                val callback = com.google.android.gms.internal.location.d_2(1, result)
                val holder = j(5, null, callback, null, null)
                val data = proxy.obtainData()
                com.google.android.gms.internal.location.b_2.b(data, request)
                com.google.android.gms.internal.location.b_2.b(data, holder)
                proxy.transactOneway(data, 91)
                return
            }
        }
        // Fallback path: a synchronous transaction 34 carrying only the package name, whose reply
        // holds the availability.
        val proxy: BinderProxy = client.p() as com.google.android.gms.internal.location.w
        val packageName = client.c.packageName
        val data = proxy.obtainData()
        data.writeString(packageName)
        val reply = Parcel.obtain()
        // readException rethrows any error the remote side wrote into the reply; the catch
        // recycles the reply before rethrowing, and the finally recycles the request parcel in
        // every case.
        try {
            proxy.remote.transact(34, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        // The reply is parsed before it is recycled, and only then is the result delivered.
        val availability = com.google.android.gms.internal.location.b_2.a(
            reply,
            LocationAvailability.CREATOR
        ) as LocationAvailability
        reply.recycle()
        result.setResult(availability)
    }

    companion object {
        /**
         * Volatile so a value written on one thread is seen by others.
         */
        @Volatile
        @JvmField
        var instance: TypeDispatcher? = null

        @JvmField
        val DEFAULT = TypeDispatcher(10)

        /**
         * Binary search over newline-separated entries in [bytes] for the domain made of
         * [labels] starting at [labelIndex]; returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Entries must be sorted by unsigned byte order and each must end with a newline,
            // including the last, or the forward scan runs past the array.
            var high = bytes.size
            var low = 0
            while (low < high) {
                // Walk back to the newline before the middle entry.
                var mid = (low + high) / 2
                // If the scan reaches -1 the middle entry is the first one and starts at index 0.
                while (mid > -1 && bytes[mid].toInt() != 10) {
                    mid--
                }
                // The scan starts at offset 1, so an entry is assumed to be at least one byte
                // long.
                val start = mid + 1
                var offset = 1
                var end: Int
                while (true) {
                    end = start + offset
                    if (bytes[end].toInt() == 10) {
                        break
                    }
                    offset++
                }
                // The labels from labelIndex onward are compared as if joined by dots; labelIndex
                // must be in range and each label non-empty.
                val entryLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var entryByte = 0
                var compare: Int
                while (true) {
                    val labelChar: Int
                    if (expectDot) {
                        labelChar = 46
                        expectDot = false
                    } else {
                        labelChar = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    // Bytes compare as unsigned values; a negative result means the query sorts
                    // before this entry.
                    compare = labelChar - (bytes[start + entryByte].toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    entryByte++
                    labelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 so that the increment after the dot comparison points at the next
                    // label's first byte.
                    labelByte = -1
                }
                if (compare >= 0) {
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    // With an equal prefix, the side with bytes left over is the longer string:
                    // for the query "example.com" against the entry "example.co", 1 label byte
                    // remains and 0 entry bytes, so the search moves right.
                    val entryRemaining = entryLength - entryByte
                    var labelRemaining = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelRemaining += labels[i].size
                    }
                    // Both remainders equal means both are zero, an exact match returned as the
                    // whole entry.
                    if (labelRemaining >= entryRemaining) {
                        if (labelRemaining <= entryRemaining) {
                            return String(bytes, start, entryLength, Charsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                // A query that sorts before the entry, or is a strict prefix of it, narrows the
                // range to the part before the entry's leading newline.
                high = mid
            }
            return null
        }
    }
}
