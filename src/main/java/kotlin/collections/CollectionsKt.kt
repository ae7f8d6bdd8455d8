/*
 * Static entry points over Kotlin standard-library collection functions: differences, unions and
 * intersections, in-place removal and adding, picking the single, first, last, min or max element,
 * unboxing into primitive arrays, joining to text, filtering, mapping and zipping. Each method
 * makes one library call and keeps no state of its own. Methods handed a mutable collection change
 * it in place; the rest return new values or views. Methods q and r decode a mask whose set bits
 * swap arguments for library defaults.
 */
package kotlin.collections

import predicates.Predicate
import search.SearchElement

import kotlin.sequences.Sequence

class CollectionsKt : CollectionsKt___CollectionsKt() {
    companion object {
        @JvmStatic
        fun <T> A(items: List<T>, excluded: Set<T>): List<T> = items - excluded

        @JvmStatic
        fun B(collection: MutableCollection<Any?>, predicate: Predicate) {
            collection.removeAll(predicate)
        }

        @JvmStatic
        fun <T> C(list: MutableList<T>, predicate: (T) -> Boolean) {
            list.removeAll(predicate)
        }

        @JvmStatic
        fun <T> D(list: ArrayList<T>): T {
            return list.removeFirst()
        }

        @JvmStatic
        fun <T> E(set: java.util.AbstractSet<T>, predicate: (T) -> Boolean) {
            set.retainAll(predicate)
        }

        @JvmStatic
        fun <T> F(items: Collection<T>): T = items.single()

        @JvmStatic
        fun <T> G(items: Collection<T>): T? = items.singleOrNull()

        @JvmStatic
        fun <T : Comparable<T>> H(list: List<T>): List<T> {
            return list.sorted()
        }

        @JvmStatic
        fun <T> I(list: List<T>, other: Set<T>): Set<T> = list.subtract(other)

        @JvmStatic
        fun <T> J(n: Int, list: List<T>): List<T> {
            return list.take(n)
        }

        @JvmStatic
        fun K(list: List<Boolean>): BooleanArray {
            return list.toBooleanArray()
        }

        @JvmStatic
        fun L(list: List<Byte>): ByteArray {
            return list.toByteArray()
        }

        @JvmStatic
        fun M(list: List<Float>): FloatArray {
            return list.toFloatArray()
        }

        @JvmStatic
        fun N(list: List<Int>): IntArray {
            return list.toIntArray()
        }

        @JvmStatic
        fun O(list: List<Long>): LongArray {
            return list.toLongArray()
        }

        @JvmStatic
        fun <T> P(set: Set<T>, other: Set<T>): Set<T> = set.union(other)

        @JvmStatic
        fun <T> Q(list: List<T>): Iterable<IndexedValue<T>> {
            return list.withIndex()
        }

        @JvmStatic
        fun <T, U> R(iterable: Iterable<T>, other: Collection<U>): List<Pair<T, U>> {
            return iterable.zip(other)
        }

        @JvmStatic
        fun <T> d(items: Iterable<T>, collection: MutableCollection<T>) {
            collection.addAll(items)
        }

        @JvmStatic
        fun <T> e(collection: MutableCollection<T>, items: Sequence<T>) {
            collection.addAll(items)
        }

        @JvmStatic
        fun <T> f(list: MutableList<T>, items: Array<T>) {
            list.addAll(items)
        }

        @JvmStatic
        fun <T> g(set: LinkedHashSet<T>, predicate: (T) -> Boolean): Boolean = set.all(predicate)

        @JvmStatic
        fun <T> h(list: ArrayList<T>): MutableList<T> {
            return list.asReversed()
        }

        @JvmStatic
        fun i(list: List<SearchElement>, element: SearchElement): Int {
            return list.binarySearch(element)
        }

        @JvmStatic
        fun j(iterable: Iterable<*>): Int {
            return iterable.collectionSizeOrDefault(10)
        }

        @JvmStatic
        fun <T> k(n: Int, list: List<T>): List<T> = list.drop(n)

        @JvmStatic
        fun <T> l(list: List<T>): List<T> {
            return list.dropLast(1)
        }

        @JvmStatic
        fun <T> m(collection: Collection<T>, predicate: (T) -> Boolean): List<T> {
            return collection.filter(predicate)
        }

        @JvmStatic
        fun <R> n(list: List<*>, klass: Class<R>): List<R> {
            return list.filterIsInstance(klass)
        }

        @JvmStatic
        fun <T> o(collection: Collection<T>): T {
            return collection.first()
        }

        @JvmStatic
        fun <T> p(collection: Collection<T>, other: Collection<T>): Set<T> {
            return collection.intersect(other)
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun <T> q(
            iterable: Iterable<T>,
            buffer: StringBuilder,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((T) -> CharSequence)?,
            mask: Int
        ): Appendable {
            // Bits 1 and 32 are not read, and the truncation marker is always "...". Set bits pick
            // ", ", an empty prefix and postfix, no limit and no transform; clear bits need
            // non-null arguments because of !!. Returns buffer after appending to it.
            return iterable.joinTo(
                buffer,
                if ((mask and 2) != 0) ", " else separator!!,
                if ((mask and 4) != 0) "" else prefix!!,
                if ((mask and 8) != 0) "" else postfix!!,
                if ((mask and 16) != 0) -1 else 0,
                "...",
                if ((mask and 64) != 0) null else transform
            )
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun <T> r(
            iterable: Iterable<T>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((T) -> CharSequence)?,
            mask: Int
        ): String {
            // Uses the same decoding as q, shifted down one bit because there is no buffer
            // argument, so bit 16 is not read here.
            return iterable.joinToString(
                if ((mask and 1) != 0) ", " else separator!!,
                if ((mask and 2) != 0) "" else prefix!!,
                if ((mask and 4) != 0) "" else postfix!!,
                if ((mask and 8) != 0) -1 else 0,
                "...",
                if ((mask and 32) != 0) null else transform
            )
        }

        @JvmStatic
        fun <T> s(collection: Collection<T>): T {
            return collection.last()
        }

        @JvmStatic
        fun <T> t(collection: Collection<T>): T? {
            return collection.lastOrNull()
        }

        @JvmStatic
        fun <T, R> u(collection: Collection<T>, transform: (T) -> R): List<R> {
            return collection.map(transform)
        }

        @JvmStatic
        fun <T : Comparable<T>> v(list: List<T>): T? {
            return list.maxOrNull()
        }

        @JvmStatic
        fun <T : Comparable<T>> w(list: List<T>): T {
            return list.max()
        }

        @JvmStatic
        fun <T : Comparable<T>> x(list: List<T>): T? {
            return list.minOrNull()
        }

        @JvmStatic
        fun <T : Comparable<T>> y(list: List<T>): T {
            return list.min()
        }

        @JvmStatic
        fun z(iterable: Iterable<Any?>): List<Any?> = iterable - "value"
    }
}
