/*
 * Writes employee histories to the local data source and reports the result through the callback.
 * It passes true once the insert returns, or false after any caught Exception, which is logged
 * first.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import logging.Logging

private suspend fun TrackingViewModel.insertEmployeeHistory(
    employeeHistories: List<EmployeeHistory>,
    action: (Boolean) -> Unit
) {
    try {
        Logging.logger.tag("TrackingViewModel")
        Logging.logger.d("insertEmployeeHistory = $employeeHistories")
        localDataSource.insertEmployeeHistories(employeeHistories)
        action(true)
    } catch (e: Exception) {
        Logging.logger.tag("TrackingViewModel")
        Logging.logger.e(e, "insertEmployeeHistory failed")
        action(false)
    }
}
