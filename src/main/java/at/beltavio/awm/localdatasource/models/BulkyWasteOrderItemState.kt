/*
 * Integer codes for an order item's state; unlike the tour states, no code 1 is defined here.
 */
package at.beltavio.awm.localdatasource.models

class BulkyWasteOrderItemState {
    companion object {
        const val NEW_INT = 0
        const val PROCESSED_INT = 2
        const val CANCELLED_INT = 3
    }
}
