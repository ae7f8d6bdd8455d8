/*
 * Links one tour to one service area by id; equal id pairs compare equal.
 */
package at.beltavio.awm.localdatasource.models

data class TourServiceAreaJoin(
    val tourId: Int,
    val serviceAreaId: Int
)
