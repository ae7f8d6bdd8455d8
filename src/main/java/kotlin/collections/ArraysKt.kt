/*
 * Static entry points over Kotlin standard-library array operations: range copies with copyInto,
 * fills, index lookup, joining to text, sorting and zipping. Each method passes its arguments to
 * one library call and returns that call's result or nothing. None keeps state, so they can be
 * called in any order. Methods g and n first decode a mask whose set bits swap chosen arguments
 * for fixed defaults.
 */
package kotlin.collections

import initializers.IndexInitializer
import values.FillValue

import java.io.IOException

class ArraysKt : ArraysKt___ArraysKt() {
    companion object {
        @JvmStatic
        fun b(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun c(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun <T> d(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
        }

        @JvmStatic
        fun f(source: IntArray, destination: IntArray, endIndex: Int) {
            source.copyInto(destination, endIndex = endIndex)
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun <T> g(source: Array<T>, destination: Array<T>, destinationOffset: Int, endIndex: Int, mask: Int) {
            // The start index is always 0. Bit 2 sets the offset to 0 and bit 8 sets the end to
            // source.size. So mask 10 copies all of source to the front of destination, while mask
            // 0 copies source[0 until endIndex] to destinationOffset.
            source.copyInto(
                destination,
                if ((mask and 2) != 0) 0 else destinationOffset,
                0,
                if ((mask and 8) != 0) source.size else endIndex
            )
        }

        @JvmStatic
        fun h(array: Array<Any?>, element: IndexInitializer, fromIndex: Int, toIndex: Int) {
            array.fill(element, fromIndex, toIndex)
        }

        @JvmStatic
        fun i(array: IntArray) {
            array.fill(-1)
        }

        @JvmStatic
        fun j(array: Array<Any?>, value: FillValue) {
            array.fill(value)
        }

        @JvmStatic
        fun k(array: Array<Any?>, element: Class<*>): Int {
            return array.indexOf(element)
        }

        @JvmStatic
        fun l(array: Array<Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {
            array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun m(array: IntArray): String {
            return array.joinToString("")
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun <T> n(
            array: Array<T>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((T) -> CharSequence)?,
            mask: Int
        ): String {
            // Set bits pick ", ", an empty prefix and postfix, limit -1 (no limit) and no
            // transform; bit 16 is not read. Clear bits use the given arguments, where !! throws
            // NullPointerException on a null.
            return array.joinToString(
                if ((mask and 1) != 0) ", " else separator!!,
                if ((mask and 2) != 0) "" else prefix!!,
                if ((mask and 4) != 0) "" else postfix!!,
                if ((mask and 8) != 0) -1 else 0,
                "...",
                if ((mask and 32) != 0) null else transform
            )
        }

        @JvmStatic
        fun <T> o(array: Array<T>, comparator: Comparator<in T>): List<T> {
            return array.sortedWith(comparator)
        }

        @JvmStatic
        fun <T, U> p(array: Array<T>, other: ArrayList<U>): List<Pair<T, U>> {
            return array.zip(other)
        }
    }
}
