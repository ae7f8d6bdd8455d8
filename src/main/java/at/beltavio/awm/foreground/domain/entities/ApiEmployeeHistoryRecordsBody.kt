/*
 * Wraps employee history records in a single object holding one list.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiEmployeeHistoryRecordsBody(val employeeHistoryRecords: List<ApiEmployeeHistoryRecord>)
