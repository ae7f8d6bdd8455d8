/*
 * Reads the weighing events waiting locally, sends each one to the backend as its own request, and
 * deletes an event locally only after its request succeeds. Events are handled one by one in list
 * order. A failed send is logged and the loop moves on, leaving that event stored for a later run.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber

import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiWeighingEvent
import at.beltavio.awm.foreground.domain.entities.ApiWeighingEventResult
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.usecase.AsyncUseCase

/**
 * Use case that sends pending weighing events to the backend API and deletes each one locally once sent
 */
class SyncWeighingEventsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource
) : AsyncUseCase<Unit, Unit>() {

    /**
     * The outer runCatching catches failures outside the per-event request, such as loading the
     * events or deleting one. Such a failure ends the run, and the remaining events are not sent
     * in this call.
     */
    override suspend fun run(params: Unit): Result<Unit> = kotlin.runCatching {
        val weighingEventsToSync = localDataSource.getWeighingEventsToSync()
        var requestResponse : Result<ApiWeighingEventResult>
        Timber.tag(LOG_TAG).i("sendWeighingEventAsync starting for ${weighingEventsToSync.count()} weighing events")
        weighingEventsToSync.forEach { weighingEvent ->
            Timber.tag(LOG_TAG).d("sendWeighingEventAsync starting for '$weighingEvent'")
            // Only the request is wrapped in its own runCatching, so one failed send does not
            // abort the loop. For example, with three events where the second fails, the first and
            // third are deleted and the second stays.
            requestResponse = kotlin.runCatching {
                val apiWeighingEvent = ApiWeighingEvent(
                    vehicleId = weighingEvent.vehicleId,
                    tourId = weighingEvent.tourId,
                    time = weighingEvent.time,
                    latitude = weighingEvent.latitude,
                    longitude = weighingEvent.longitude,
                    weightNet = weighingEvent.weightNet,
                    weightGross = weighingEvent.weightGross,
                    weightTare = weighingEvent.weightTare,
                    type = weighingEvent.type,
                    fractionId = weighingEvent.fractionId,
                    creationDate = weighingEvent.creationDate,
                    slipnumber = weighingEvent.slipnumber,
                    communityId = weighingEvent.communityId,
                    communityTariffId = weighingEvent.communityTariffId,
                    comment = weighingEvent.comment
                )
                remoteDataSource.sendWeighingEventAsync(apiWeighingEvent)
            }
            // The Result is split into its value and exception through the imported component1 and
            // component2 functions.
            val (weighingEventResult, ex) = requestResponse
            // The returned ApiWeighingEventResult is not inspected; any non-null result counts as
            // success.
            if (weighingEventResult != null) {
                Timber.tag(LOG_TAG).d("sendWeighingEventAsync successful for '$weighingEvent'")
                localDataSource.deleteWeighingEventByLocalId(weighingEvent.localId)
            }
            if (ex != null) {
                Timber.tag(LOG_TAG).e(ex, "sendWeighingEventAsync failed for '$weighingEvent'")
            }
        }
    }

    companion object {
        private const val LOG_TAG = "SyncWeighingEventsUseCase"
    }
}
