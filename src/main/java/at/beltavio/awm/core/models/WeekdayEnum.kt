/*
 * Lists weekdays with numeric codes, Sunday being 0, and German display labels, plus an ALL entry
 * with value -2 and a placeholder label.
 */
package at.beltavio.awm.core.models

enum class WeekdayEnum(val value: Int, val label: String) {
    ALL(-2, "<ALLE WOCHENTAGE>"),
    SUNDAY(0, "Sonntag"),
    MONDAY(1, "Montag"),
    TUESDAY(2, "Dienstag"),
    WEDNESDAY(3, "Mittwoch"),
    THURSDAY(4, "Donnerstag"),
    FRIDAY(5, "Freitag"),
    SATURDAY(6, "Samstag");
}
