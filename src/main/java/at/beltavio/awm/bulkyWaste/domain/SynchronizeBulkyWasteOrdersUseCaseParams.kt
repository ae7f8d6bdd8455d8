/*
 * Names the tour to synchronize and whether a dialog is shown.
 */
package at.beltavio.awm.bulkyWaste.domain

data class SynchronizeBulkyWasteOrdersUseCaseParams(
    val bulkyWasteTourId: Int,
    val showDialog: Boolean
)
