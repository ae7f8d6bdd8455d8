/*
 * Links one route point to one collection point within a tour.
 */
package at.beltavio.awm.localdatasource.models

data class PointRoutePointCollectionPoint(
    val pointRoutePointId: Int,

    val collectionPointId: Int,

    val tourId: Int
)
