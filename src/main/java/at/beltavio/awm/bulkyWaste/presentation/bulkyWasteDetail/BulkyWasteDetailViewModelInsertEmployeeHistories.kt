/*
 * Stores employee histories through the view model's local data source, logs the attempt and
 * reports success or failure to a callback instead of rethrowing.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import timber.log.Timber

internal suspend fun BulkyWasteDetailViewModel.insertEmployeeHistoriesAndReport(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    try {
        Timber.tag("BulkyWasteDetailViewModel").d("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        // Reached only when the insert returns without throwing.
        action(true)
    } catch (e: Exception) {
        Timber.tag("BulkyWasteDetailViewModel").e(e, "insertEmployeeHistory failed")
        action(false)
    }
}
