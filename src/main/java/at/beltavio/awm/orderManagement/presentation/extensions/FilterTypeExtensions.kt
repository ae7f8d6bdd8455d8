package at.beltavio.awm.orderManagement.presentation.extensions

import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.domain.entities.FilterType

/**
 * Returns the string resource id for the filter type.
 * @return the string resource id for the filter type.
 */
val FilterType.label: Int
    get() {
        // The when is exhaustive over the sealed FilterType, so adding a subtype fails to compile
        // here until it gets a label.
        return when (this) {
            is FilterType.Order -> R.string.filter_bin_change_order
            is FilterType.Complaint -> R.string.filter_complaint_order
        }
    }
