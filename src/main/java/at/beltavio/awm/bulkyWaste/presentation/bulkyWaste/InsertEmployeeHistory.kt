/*
 * Inserts a batch of employee history records through the view model's local data source and
 * reports the result to the callback: true once the insert returns, false if it throws.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import timber.log.Timber

suspend fun BulkyWasteViewModel.insertEmployeeHistory(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    try {
        Timber.tag(BulkyWasteViewModel::class.java.simpleName)
        Timber.d("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        action(true)
    } catch (e: Exception) {
        Timber.tag(BulkyWasteViewModel::class.java.simpleName)
        Timber.e(e, "insertEmployeeHistory failed")
        action(false)
    }
}
