/*
 * Names six work events as begin/end pairs for work, pause and tour.
 */
package at.beltavio.awm.localdatasource.models

enum class EmployeeHistoryWorkEvent {
    Begin,
    End,
    PauseBegin,
    PauseEnd,
    TourStart,
    TourEnd
}
