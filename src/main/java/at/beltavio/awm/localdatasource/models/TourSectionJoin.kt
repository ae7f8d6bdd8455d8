/*
 * Links one tour to one section by id; two links with the same pair are equal.
 */
package at.beltavio.awm.localdatasource.models

data class TourSectionJoin(
    val tourId: Int,
    val sectionId: Int
)
