/*
 * Defines the list sort orders as singleton subtypes, each with a fixed integer id. This lets a
 * chosen order be stored as a number and restored through fromId.
 */
package at.beltavio.awm.core.models

import androidx.annotation.Keep

@Keep
sealed class SortType(val id: Int) {
    data object AlphabeticAscending : SortType(0)
    data object AlphabeticDescending : SortType(1)
    data object SequenceAscending : SortType(2)
    data object DistanceAscending : SortType(3)

    companion object {
        /**
         * Reverses id for the values 0 to 3; any other id throws IllegalStateException.
         */
        fun fromId(id: Int): SortType {
            return when (id) {
                0 -> AlphabeticAscending
                1 -> AlphabeticDescending
                2 -> SequenceAscending
                3 -> DistanceAscending
                else -> throw IllegalStateException("Invalid id for filter type")
            }
        }
    }
}
