package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import timber.log.Timber

/**
 * Reports the outcome through the callback instead of throwing: true after the insert, false if it
 * threw.
 */
private suspend fun TrackingViewModel.insertEmployeeHistory(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    try {
        Timber.tag("TrackingViewModel")
        Timber.d("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        action(true)
    } catch (e: Exception) {
        Timber.tag("TrackingViewModel")
        Timber.e(e, "insertEmployeeHistory failed")
        action(false)
    }
}
