package at.beltavio.awm.routestatus.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import at.beltavio.awm.tourstatus.R
import at.beltavio.shared.core.usecase.ChannelUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import timber.log.Timber

class SaveRouteStatusEntryUseCase(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localDataSource: LocalDataSource,
    private val locationManager: LocationManager
) : ChannelUseCase<List<SaveRouteStatusEntryUseCase.Params>>() {
    companion object {
        private const val LOG_TAG = "SaveRouteStatusUseCase"
    }

    /**
     * Read on every access, so a changed preference applies to the next batch; the resource value
     * is used when the key is unset.
     */
    private val useRouteStatus: Boolean
        get() = sharedPreferences.getBoolean(
            context.getString(R.string.use_route_status),
            context.resources.getBoolean(R.bool.use_route_status_value),
        )

    /**
     * An empty batch saves nothing, because mapping and chunking yield no entries.
     */
    override suspend fun handleItem(params: List<Params>) {
        if (!useRouteStatus) {
            Timber.tag(LOG_TAG)
            Timber.i("Route status updates are disabled not saving ${params.size} route status updates")
            return
        }

        Timber.tag(LOG_TAG)
        Timber.i("Saving ${params.size} route status updates for session ${params.firstOrNull()?.sessionKey}")
        // One position fix serves the whole batch; if none is available, latitude and longitude
        // are stored as null instead of failing the save.
        val location = locationManager.getCurrentPosition()
            .getOrNull()

        // needsUpload is set so that stored entries are picked up for sending.
        val entries = params.map { param ->
            RouteStatusEntry(
                latitude = location?.coordinate?.latitude,
                longitude = location?.coordinate?.longitude,
                vehicleId = param.vehicleId,
                tourId = param.tourId,
                collectionPointId = param.collectionPointId,
                sequence = param.sequence,
                date = TimeUtils.currentSeconds,
                lastChange = TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter),
                status = param.status.value,
                sessionKey = param.sessionKey,
                needSync = true,
                null,
            )
        }

        // Store the entries in chunks of at most 200
        for (chunk in entries.chunked(200)) {
            // Each chunk is upserted separately, for example 450 entries become 200, 200 and 50;
            // chunks saved before a failing one stay stored.
            localDataSource.upsertRouteStatusEntries(chunk, true)
            Timber.tag(LOG_TAG)
            Timber.i("Successfully saved ${chunk.size} route status updates")
        }
    }

    /**
     * Parameters for saving a route status entry.
     *
     * @property sessionKey Key of the session where the entry should be saved
     * @property status Status to be saved
     * @property vehicleId ID of the vehicle
     * @property tourId ID of the tour
     * @property sequence Number of the collection point within the tour
     * @property collectionPointId ID of the collection point for which the status should be saved
     */
    data class Params(
        val collectionPointId: Int,
        val status: RouteStatusEntry.Status,
        val sequence: Int,
        val sessionKey: String,
        val tourId: Int,
        val vehicleId: Int,
    )
}
