package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import logging.Logger

/**
 * Reports the outcome through action instead of throwing, so the caller gets true after the insert
 * succeeds and false when any exception is caught.
 */
suspend fun BulkyWasteViewModel.insertEmployeeHistory(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    try {
        Logger.tag(BulkyWasteViewModel::class.java.simpleName)
        Logger.debug("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        action(true)
    } catch (e: Exception) {
        Logger.tag(BulkyWasteViewModel::class.java.simpleName)
        Logger.error(e, "insertEmployeeHistory failed")
        action(false)
    }
}
