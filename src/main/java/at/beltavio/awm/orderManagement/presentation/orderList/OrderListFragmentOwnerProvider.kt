package at.beltavio.awm.orderManagement.presentation.orderList

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view model.
 */
class OrderListFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returning the fragment makes the view model live in the fragment's own store, scoped to its
     * lifecycle.
     */
    override fun invoke(): Fragment = fragment
}
