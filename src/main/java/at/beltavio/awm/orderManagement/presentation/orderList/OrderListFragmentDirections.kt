/*
 * Builds the navigation actions that leave the order list. Each factory wraps an order id and a
 * vehicle id in a NavDirections whose action id picks the destination and whose arguments bundle
 * carries both ints.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.os.Bundle
import androidx.navigation.NavDirections
import at.beltavio.awm.orderManagement.R

/**
 * Navigation directions from the order list.
 */
class OrderListFragmentDirections private constructor() {
    companion object {
        fun showComplaintOrderDetails(id: Int, vehicleId: Int): NavDirections =
            ShowComplaintOrderDetails(id, vehicleId)

        fun showBinChangeOrderDetails(id: Int, vehicleId: Int): NavDirections =
            ShowBinChangeOrderDetails(id, vehicleId)
    }

    /**
     * Being a data class, two actions with equal id and vehicleId compare equal.
     */
    data class ShowComplaintOrderDetails(val id: Int, val vehicleId: Int) :
        NavDirections {
        override val actionId: Int = R.id.show_complaint_order_details

        override val arguments: Bundle
            get() {
                // A new Bundle is made on every read; the keys "id" and "vehicleId" must match the
                // argument names the destination reads.
                val result = Bundle()
                result.putInt("id", this.id)
                result.putInt("vehicleId", this.vehicleId)
                return result
            }
    }

    data class ShowBinChangeOrderDetails(val id: Int, val vehicleId: Int) :
        NavDirections {
        /**
         * Differs from the complaint action only in this action id; the argument bundle has the
         * same shape.
         */
        override val actionId: Int = R.id.show_bin_change_order_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putInt("vehicleId", this.vehicleId)
                return result
            }
    }
}
