/*
 * Carries the work event to record and an optional tour id, which is null by default.
 */
package at.beltavio.awm.foreground.domain

import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent

data class UpdateWorkEventEmployeeHistoriesUseCaseParams(
    val workEvent: EmployeeHistoryWorkEvent,
    val tourId: Int? = null
)
