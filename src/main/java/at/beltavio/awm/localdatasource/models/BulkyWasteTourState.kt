/*
 * Integer codes for a tour's state: new, in progress, processed and cancelled.
 */
package at.beltavio.awm.localdatasource.models

class BulkyWasteTourState {
    companion object {

        const val NEW_INT = 0
        const val IN_PROGRESS_INT = 1
        const val PROCESSED_INT = 2
        const val CANCELLED_INT = 3
    }
}
