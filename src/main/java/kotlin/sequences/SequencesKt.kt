/*
 * Static entry points over standard sequence functions for membership tests, joining, appending a
 * list and sorting; each makes one call.
 */
package kotlin.sequences

import java.io.IOException

class SequencesKt : SequencesKt___SequencesKt() {
    companion object {
        @JvmStatic
        fun a(sequence: Sequence<Any?>, element: String): Boolean {
            return sequence.contains(element)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun b(sequence: Sequence<Any?>, separator: String): String {
            return sequence.joinToString(separator)
        }

        @JvmStatic
        fun <T> c(sequence: Sequence<T>, list: List<T>): Sequence<T> {
            return sequence.plus(list)
        }

        @JvmStatic
        fun <T> d(sequence: Sequence<T>, comparator: Comparator<in T>): Sequence<T> {
            return sequence.sortedWith(comparator)
        }
    }
}
