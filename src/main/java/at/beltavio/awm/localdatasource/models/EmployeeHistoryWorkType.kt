/*
 * Names three work types; Unbekannt has ordinal 0.
 */
package at.beltavio.awm.localdatasource.models

enum class EmployeeHistoryWorkType {
    Unbekannt,
    Fahrer,
    Lader
}
