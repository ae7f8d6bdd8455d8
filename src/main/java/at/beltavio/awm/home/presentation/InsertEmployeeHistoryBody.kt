/*
 * Stores employee history rows and reports success or failure through a callback.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import timber.log.Timber

suspend fun HomeViewModel.insertEmployeeHistoryBody(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
    ) {
        // Any exception is logged and turned into action(false) instead of propagating;
        // action(true) runs only after the insert returns.
        try {
            Timber.tag("HomeViewModel").d("insertEmployeeHistory = $employeeHistories")
            localDataSource.insertEmployeeHistories(employeeHistories)
            action(true)
        } catch (e: Exception) {
            Timber.tag("HomeViewModel").e(e, "insertEmployeeHistory failed")
            action(false)
        }
}
