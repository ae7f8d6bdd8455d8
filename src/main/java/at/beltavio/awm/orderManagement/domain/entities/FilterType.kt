package at.beltavio.awm.orderManagement.domain.entities

import androidx.annotation.Keep

/**
 * Sealed class which represents a filter type.
 *
 * @property id Id of the filter.
 */
@Keep
sealed class FilterType(val id: Int) {

    /**
     * Ids must stay unique across subclasses, because fromId matches on them and the first equal
     * branch wins.
     */
    data object Order : FilterType(1)

    data object Complaint : FilterType(2)

    companion object {

        /**
         * Get filter type by id.
         *
         * @param id Id of the filter.
         * @return Filter with the given [id].
         * @throws IllegalStateException if we don't have a matching filter.
         */
        fun fromId(id: Int): FilterType = when (id) {
            // Matching on the objects' own ids keeps this lookup in step if an id value changes.
            Order.id -> Order
            Complaint.id -> Complaint
            else -> error("Invalid id for filter type")
        }
    }
}
