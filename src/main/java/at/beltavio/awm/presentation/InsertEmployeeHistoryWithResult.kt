/*
 * Inserts employee histories into local storage and reports through action: true once the insert
 * returns, false when an Exception is thrown.
 */
package at.beltavio.awm.presentation

import timber.log.Timber
import at.beltavio.awm.localdatasource.models.EmployeeHistory

suspend fun AraLdeViewModel.insertEmployeeHistoryWithResult(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    try {
        Timber.tag("AraLdeViewModel")
        Timber.d("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        // This call is inside the try, so an Exception from action itself also leads to
        // action(false).
        action(true)
    } catch (e: Exception) {
        Timber.tag("AraLdeViewModel")
        Timber.e(e, "insertEmployeeHistory failed")
        action(false)
    }
}
