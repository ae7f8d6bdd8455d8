/*
 * Writes employee history rows through localDataSource and reports the outcome to the caller's
 * callback.
 */
package at.beltavio.awm.inventory.presentation.inventory

import at.beltavio.awm.localdatasource.models.EmployeeHistory
import logging.LoggerHolder

/**
 * insert employee history into database
 */
internal suspend fun InventoryViewModelImpl.insertEmployeeHistory(
  employeeHistories: List<EmployeeHistory>,
  action: (isSuccess: Boolean) -> Unit
) {
  try {
    LoggerHolder.logger.tag("InventoryViewModel")
    LoggerHolder.logger.d("insertEmployeeHistory = $employeeHistories")
    localDataSource.insertEmployeeHistories(employeeHistories)
    // This line is reached only after the insert returns without throwing; any Exception goes to
    // the catch block, which calls action(false) instead.
    action(true)
  } catch (e: Exception) {
    LoggerHolder.logger.tag("InventoryViewModel")
    LoggerHolder.logger.e(e, "insertEmployeeHistory failed")
    action(false)
  }
}
