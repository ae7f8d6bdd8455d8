package at.beltavio.awm.presentation

import logging.LoggerHolder
import at.beltavio.awm.localdatasource.models.EmployeeHistory

suspend fun AraLdeViewModel.insertEmployeeHistoryWithResult(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    // The callback receives true only after the insert returns, and false on any exception, so it
    // is called exactly once.
    try {
        LoggerHolder.tag("AraLdeViewModel")
        LoggerHolder.d("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        action(true)
    } catch (e: Exception) {
        LoggerHolder.tag("AraLdeViewModel")
        LoggerHolder.e(e, "insertEmployeeHistory failed")
        action(false)
    }
}
