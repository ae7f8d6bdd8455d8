/*
 * Saves a driver comment for the current tour into local storage. `run` resolves a location, reads
 * the vehicle and tour id from `TourCache`, builds a `DriverComment` and inserts it. Everything
 * runs inside `runCatching`, so a missing vehicle or tour id becomes a failed `Result` rather than
 * a crash. Callers must have the cache's current vehicle and tour id set beforehand.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.DriverComment
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager

class SaveDriverCommentUseCase(
    private val locationManager: LocationManager,
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
) : AsyncUseCase<SaveDriverCommentUseCase.Params, Unit>() {

    /**
     * Every field is optional, and `imgs` defaults to an empty list.
     */
    data class Params(
        val cpId: Int? = null,
        val location: LocationManager.LocationUpdate? = null,
        val comment: String? = null,
        val imgs: List<CameraUtils.ImageResult> = emptyList(),
        val binId: Int? = null,
        val isBinEmptied: Boolean? = null
    )

    /**
     * Any exception thrown below, including the two `IllegalStateException`s, ends up in
     * `Result.failure`, and in that case nothing is inserted.
     */
    override suspend fun run(params: Params): Result<Unit> = runCatching {

        // Falls back to the current position when no location was passed in
        val location = params.location ?: locationManager.getCurrentPosition().getOrNull()

        /**
         * A missing location only logs a warning, and the comment is still saved.
         */
        if(location == null){
            Timber.tag(LOG_TAG)
            Timber.w("Location was null for comment with cpId ${params.cpId}!")
        }

        val vehicleId = tourCache.currentVehicle.value?.id
                ?: throw IllegalStateException("Vehicle was null for comment with cpId ${params.cpId}!")

        val tourId = tourCache.currentTourId.value
                ?: throw IllegalStateException("TourId was null for comment with cpId ${params.cpId}!")

        Timber.tag(LOG_TAG)
        Timber.i("Saving driver comment ${params.comment} with cpId ${params.cpId} and tourId $tourId!")

        /**
         * With a null location, latitude and longitude become 0.0 and time falls back to
         * `TimeUtils.currentSeconds`. Since `toString()` never returns null, `mapNotNull` keeps
         * one entry per image.
         */
        val driverComment = DriverComment(
                cpId = params.cpId,
                latitude = location?.coordinate?.latitude ?: 0.0,
                longitude = location?.coordinate?.longitude ?: 0.0,
                time = location?.time?.toSeconds() ?: TimeUtils.currentSeconds,
                vehicleId = vehicleId,
                tourId = tourId,
                comment = params.comment,
                imgs = params.imgs.mapNotNull { it.fileUri.toString() },
                binId = params.binId,
                isBinEmptied = params.isBinEmptied
        )

        /**
         * Reached only once both the vehicle and the tour id have been resolved.
         */
        localDataSource.insertDriverComment(driverComment)

        Timber.tag(LOG_TAG)
        Timber.i("Driver comment ${params.comment} saved!")
    }

    companion object {
        private const val LOG_TAG = "SaveDriverCommentUseCase"
    }
}
