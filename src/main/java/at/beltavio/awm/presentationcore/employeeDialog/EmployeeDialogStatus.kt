/*
 * Lists three dialog states: loading, ready, or no employees available.
 */
package at.beltavio.awm.presentationcore.employeeDialog

enum class EmployeeDialogStatus { LOADING, READY, NO_EMPLOYEES }
