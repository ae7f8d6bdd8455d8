/*
 * Geocodes an address and reports whether a given coordinate lies within a fixed distance of the
 * geocoded point. Any failure, including a failed geocode, is logged and returned as a failed
 * Result.
 */
package at.beltavio.awm.navigation.domain

import timber.log.Timber

import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.domain.GeoCodeUseCase
import at.beltavio.shared.geo.models.Coordinate

class CheckIfCoordinateMatchesAddressUseCase(private val geoCodeUseCase: GeoCodeUseCase) :
    AsyncUseCase<CheckIfCoordinateMatchesAddressUseCase.Params, Boolean>() {

    companion object {
        private const val LOG_TAG = "CheckIfCoordinateMatchesAddressUseCase"
        /**
         * This is a strict upper bound, so a distance of exactly 50.0 counts as no match.
         */
        private const val LOCATION_DISTANCE_THRESHOLD = 50.0
    }

    override suspend fun run(params: Params): Result<Boolean> {
        return runCatching {
            Timber.apply { tag(LOG_TAG) }
                .i("Checking if coordinate matches address: $params")
            // getOrThrow turns a failed geocode into an exception that runCatching catches, so the
            // whole Result fails instead of returning false.
            val geoCoordinate: Coordinate = geoCodeUseCase(params.address).getOrThrow()
            val distance = geoCoordinate.distanceTo(params.coordinate)
            Timber.apply { tag(LOG_TAG) }
                .i("Distance between coordinate and reverse geocoding coordinate $geoCoordinate: $distance")
            distance < LOCATION_DISTANCE_THRESHOLD
        }.onSuccess {
            Timber.apply { tag(LOG_TAG) }
                .i("Coordinate matches address: $it")
        }.onFailure {
            Timber.apply { tag(LOG_TAG) }
                .e(it, "Failed to check if coordinate matches address")
        }
    }

    data class Params(
        val coordinate: Coordinate,
        val address: String
    )

}
