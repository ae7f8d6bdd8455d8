/*
 * Callback that a parent fragment implements to receive confirmed employee histories with its
 * request code.
 */
package at.beltavio.awm.presentationcore.employeeDialog

import at.beltavio.awm.localdatasource.models.EmployeeHistory

interface EmployeeDialogListener {
    fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>)
}
