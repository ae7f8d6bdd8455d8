/*
 * Finds locally stored collection points around the device's current position and returns them
 * nearest first. run gets a position from the location manager and builds a box from it and the
 * requested radius with getBoundingBox. It then queries the local data source with the box's
 * top-left and bottom-right corners. A missing position or box gives an empty success, and
 * anything thrown becomes a failure result.
 */
package at.beltavio.awm.inventory.domain

import timber.log.Timber

import at.beltavio.awm.core.GeoUtils
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.extensions.getBottomRight
import at.beltavio.shared.geo.extensions.getTopLeft
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.core.GeoBox

class RequestCollectionPointsUseCase(
    private val localDataSource: LocalDataSource,
    private val locationManager: LocationManager
) : AsyncUseCase<RequestCollectionPointsParams, List<CollectionPoint>>() {

    // Box enclosing the points reached by moving the radius in the four cardinal directions.
    private fun getBoundingBox(
        latitude: Double,
        longitude: Double,
        radius: Int
    ): GeoBox? {

        val location = Coordinate(latitude, longitude)
        val northEast = GeoUtils.moveAhead(location, 0.0, radius.toDouble())
        val southEast = GeoUtils.moveAhead(location, 90.0, radius.toDouble())
        val southWest = GeoUtils.moveAhead(location, 180.0, radius.toDouble())
        val northWest = GeoUtils.moveAhead(location, 270.0, radius.toDouble())

        // Points near the box's corners can lie farther than the radius from the position, and
        // nothing later removes them; a null from containing reaches run as an empty result.
        val corners = listOf(northEast, southEast, southWest, northWest).map { it.toGeoCoordinate() }
        return GeoBox.containing(corners)
    }

    override suspend fun run(params: RequestCollectionPointsParams): Result<List<CollectionPoint>> {
       return try {
            val locationResult = locationManager.getCurrentPosition()

            // A missing position gives an empty success, not a failure, so callers see the same
            // result as when no points are nearby.
            val newLocation = locationResult.getOrNull()
                ?: return Result.success(emptyList())

            // The tag applies only to the next log call, so it is set again before the second one.
            Timber.tag("RequestCollectionPoints")
            Timber.i("collectionPointRadius ${params.collectionPointRadius}")

            val boundingBox: GeoBox? = getBoundingBox(
                newLocation.coordinate.latitude,
                newLocation.coordinate.longitude,
                params.collectionPointRadius
            )

            if (boundingBox == null) {
                return Result.success(emptyList())
            }

            val topLeft = boundingBox.getTopLeft()
            val bottomRight = boundingBox.getBottomRight()

            val collectionPoints =
                localDataSource.getCollectionPoints(
                    topLeft.latitude,
                    topLeft.longitude,
                    bottomRight.latitude,
                    bottomRight.longitude
                )

            Timber.tag("RequestCollectionPoints")
            Timber.i("collectionPoints $collectionPoints")

            // Each point is paired with its distance so that distanceTo runs once per point. The
            // sort is ascending and stable, so points at equal distance keep the data source's
            // order.
            Result.success(collectionPoints.map {
                CollectionPointDistance(
                    it,
                    newLocation.coordinate.distanceTo(it.coordinate)
                )
            }.sortedBy { it.distance }.map { it.collectionPoint })

        } catch (e: Throwable) {
           Result.failure(e)
        }
    }
}
