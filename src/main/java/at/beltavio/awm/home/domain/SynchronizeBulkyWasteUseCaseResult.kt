/*
 * Holds the tour and zone lists produced by a bulky-waste sync; either may be null.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone

data class SynchronizeBulkyWasteUseCaseResult(
    val tours: List<BulkyWasteTour>?,
    val zones: List<BulkyWasteZone>?
)
