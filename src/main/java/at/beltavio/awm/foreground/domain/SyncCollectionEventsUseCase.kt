/*
 * Sends pending collection events to the remote backend one at a time. run gets the events to sync
 * from the local data source and resolves each event's bin, first from the synced bins and then
 * from its locally stored bin. It passes the event and the bin to handleCollectionEventWithBin,
 * which saves the bin id locally, sends the event and stores any id the server returns.
 */
package at.beltavio.awm.foreground.domain

import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiCollectionEvent
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.AsyncUseCase
import timber.log.Timber

/**
 * The forceSync value in Params is passed straight through to getCollectionEventsToSync.
 */
class SyncCollectionEventsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource,
) : AsyncUseCase<SyncCollectionEventsUseCase.Params, Unit>() {

    companion object {
        private const val LOG_TAG = "SyncCollectionEventsUseCase"
    }

    data class Params(val forceSync: Boolean)

    private suspend fun handleCollectionEventWithBin(collectionEvent: CollectionEvent, bin: Bin?) {
        Timber.tag(LOG_TAG)
        Timber.d("collectionEvent = $collectionEvent")
        /**
         * The bin id is written before the send, so it is stored even when the request fails; a
         * null bin writes a null id.
         */
        localDataSource.updateCollectionEventBinId(collectionEvent.localId, bin?.id)
        kotlin.runCatching {
            val apiCollectionEvent = ApiCollectionEvent(
                id = collectionEvent.id,
                binId = bin?.id,
                collectionPointId = collectionEvent.middlewareCollectionPointId,
                time = collectionEvent.time,
                fillLevel = collectionEvent.fillLevel,
                vehicleId = collectionEvent.vehicleId,
                tourId = collectionEvent.tourId,
                longitude = collectionEvent.longitude,
                latitude = collectionEvent.latitude,
                chipnumber = collectionEvent.chipnumber,
                info = collectionEvent.info,
                weight = collectionEvent.weight,
                isHex = collectionEvent.isHex,
                lifterType = collectionEvent.lifterType,
                comment = collectionEvent.comment,
                slipnumber = collectionEvent.slipnumber,
            )
            remoteDataSource.sendCollectionEventAsync(apiCollectionEvent)
        }.onSuccess { res ->
            Timber.tag(LOG_TAG)
            Timber.i("set collectionEvent $collectionEvent id = ${res.id}")
            // A response without an id leaves the local id unchanged.
            res.id?.let {
                localDataSource.updateCollectionEventId(collectionEvent.localId, it, false)
            }
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "error sync collectionEvent")
        }
    }

    /**
     * The loop ends early and reaches onFailure only when an exception escapes, for example from
     * getCollectionEventsToSync or updateCollectionEventBinId. Events handled before that point
     * stay handled.
     */
    override suspend fun run(params: Params) = runCatching {
        localDataSource.getCollectionEventsToSync(params.forceSync).also {
            Timber.tag(LOG_TAG)
            Timber.i("Syncing collectionEvents = ${it.size}")
        }.forEach {
            // fall back to the locally stored bin when no synced bin is known
            val bin = try {
                localDataSource.getBin(it.binId)
                    ?: it.localBinId?.let { localBinId -> localDataSource.getLocalBin(localBinId) }
            } catch (e: Exception) {
                // A failing bin lookup counts as a missing bin, so the event is still sent, but
                // without a bin id.
                null
            }
            handleCollectionEventWithBin(it, bin)
        }
    }.onSuccess {
        Timber.tag(LOG_TAG)
        Timber.i("synced collectionEvents")
    }.onFailure {
        Timber.tag(LOG_TAG)
        Timber.e(it, "error sync collectionEvents")
    }
}
