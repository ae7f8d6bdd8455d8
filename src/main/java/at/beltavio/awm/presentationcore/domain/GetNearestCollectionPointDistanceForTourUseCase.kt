/*
 * Picks, from a tour's collection points, the one nearest a given coordinate within a radius read
 * from preferences. run loads the points, pairs each with its distance and list label, drops those
 * without a distance or beyond rangeRadius, and returns the closest as a Result.
 */
package at.beltavio.awm.presentationcore.domain

import android.app.Application
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.models.Coordinate

class GetNearestCollectionPointDistanceForTourUseCase(
    private val context: Application,
    private val localDataSource: LocalDataSource,
    private val sharedPreferences: SharedPreferences
) :
    AsyncUseCase<GetNearestCollectionPointDistanceForTourUseCase.Params, CollectionPointDistance>() {

    // Read from the preferences on every access so that changes take effect immediately.
    private val rangeRadius: Int
        get() = sharedPreferences.getInt(
            context.getString(R.string.guide_collection_point_range_radius),
            context.resources.getInteger(R.integer.guide_collection_point_range_radius_value)
        )

    data class Params(
        val tourId: Int,
        val location: Coordinate
    )

    /**
     * If nothing is in range, minByOrNull yields null and !! throws, which runCatching turns into
     * a failure. For example, radius 500 with distances 120, 700 and null keeps only 120.
     */
    override suspend fun run(params: Params): Result<CollectionPointDistance> = runCatching {
        localDataSource.getAllTourCollectionPoints(params.tourId).map {
            CollectionPointDistance(
                it.id,
                it.coordinate.distanceTo(params.location),
                it.toStringListItem()
            )
        }.filter { it.distance != null && it.distance <= rangeRadius }.minByOrNull { it.distance!! }!!
    }

}
