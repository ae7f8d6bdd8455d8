/*
 * Gives each tour kind the integer code held in value, 0 for collect and 1 for cleaning.
 */
package at.beltavio.awm.localdatasource.models

enum class TourType(val value: Int) {
    COLLECT_TOUR(0),
    CLEANING_TOUR(1)
}
