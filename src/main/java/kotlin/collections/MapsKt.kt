/*
 * Static entry points over standard map functions: viewing entries as a sequence, strict lookup,
 * building maps from pairs and copying into a key-sorted map. Each makes one library call.
 */
package kotlin.collections

import java.util.SortedMap

import kotlin.sequences.Sequence

class MapsKt : MapsKt___MapsKt() {
    companion object {
        @JvmStatic
        fun <K, V> a(map: LinkedHashMap<K, V>): Sequence<Map.Entry<K, V>> {
            return map.asSequence()
        }

        @JvmStatic
        fun <V> b(map: Map<Any?, V>, key: Comparable<*>?): V {
            return map.getValue(key)
        }

        @JvmStatic
        fun c(vararg pairs: Pair<Any?, Any?>) {
            hashMapOf(*pairs)
        }

        @JvmStatic
        fun <K, V> d(list: List<Pair<K, V>>): Map<K, V> {
            return list.toMap()
        }

        @JvmStatic
        fun <K, V> e(map: LinkedHashMap<K, V>, comparator: Comparator<in K>): SortedMap<K, V> {
            return map.toSortedMap(comparator)
        }
    }
}
