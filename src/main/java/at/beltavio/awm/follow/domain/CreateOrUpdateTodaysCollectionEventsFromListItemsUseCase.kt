/*
 * Turns the bin list items that carry an empty percentage into today's locally stored collection
 * events. Each such bin's latest event is updated if it was recorded today; otherwise a new event
 * is built with the current tour, vehicle and position. Updated events are saved before new ones.
 * Errors come back as a failed Result, but coroutine cancellation is rethrown so it still
 * propagates.
 */
package at.beltavio.awm.follow.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.BinCollectionEventDialogViewModel
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.CollectionEventBinListItem
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import timber.log.Timber
import java.util.concurrent.CancellationException

class CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase(
    private val context: Context,
    private val localDataSource: LocalDataSource,
    private val locationManager: LocationManager,
    private val tourCache: TourCache,
    private val sharedPreferences: SharedPreferences,
) : AsyncUseCase<CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase.Params, Unit>() {

    companion object {
        private const val LOG_TAG = "CreateOrUpdateTodaysCollectionEventsUseCase"
        private const val MILLIS_IN_SECOND = 1000
        private const val MINUTES_MINUTE = 60
    }

    data class Params(
        val binListItems: List<CollectionEventBinListItem>,
        val syncNewWithBackend: Boolean,
    )

    /**
     * Read as a string setting, with the integer resource as the default. A stored value that is
     * not a number makes toInt throw, which run turns into a failed Result.
     */
    private val collectionEventQueueMinutesBeforeSend: Int
        get() {
            val key = context.getString(R.string.collection_event_queue_minutes_before_send)
            val default =
                context.resources.getInteger(R.integer.collection_event_queue_minutes_before_send_value)
                    .toString()
            return sharedPreferences.getString(key, default)!!.toInt()
        }

    /**
     * Recomputed on each access from the current time. For example, a setting of 5 minutes gives
     * now + 5 × 60 × 1000 = now + 300000 ms.
     */
    private val queueSendUntilMillis: MilliSeconds
        get() = (TimeUtils.currentMillis.value + (collectionEventQueueMinutesBeforeSend * MINUTES_MINUTE * MILLIS_IN_SECOND)).toMillis()

    /**
     * Only each bin's latest event is checked. A bin whose latest event is from an earlier day
     * counts as having no event today, so it gets a new one.
     */
    private suspend fun getTodayCollectionEventsForBins(binIds: List<Int>): List<CollectionEvent> {
        return localDataSource.getLatestCollectionEventsForBins(binIds)
            .filter {
                TimeUtils.isToday(it.recordMillis)
            }
    }

    override suspend fun run(params: Params): Result<Unit> {
        return try {
            // Timber.tag applies only to the next log call, so it is set again before every
            // message.
            Timber.tag(LOG_TAG)
            Timber.i("Creating or updating today's collection events for bins ${params.binListItems.map { it.id }}")
            val listItems = params.binListItems
            // Items without a percentage are dropped here, so their events are neither updated nor
            // created.
            val itemsWithData = listItems.filter { it.emptyPercentage != null }
            val binPercentages = itemsWithData.map {
                BinCollectionEventDialogViewModel.BinCollectionPercentage(it.id, it.emptyPercentage ?: 0)
            }
            val binIds = binPercentages.map { it.binId }
            val todayEvents = getTodayCollectionEventsForBins(binIds)
            val currentPosition = locationManager.getCurrentPosition()
            val positionUpdate = currentPosition.getOrNull()

            // For example, an event at 40 with an item at 60 gets fill level 60 and lastChange set
            // to now. It is flagged for sync when syncNewWithBackend is set. An unchanged value is
            // also flagged if the event has no id yet. An existing needSync flag is never cleared
            // here.
            val updatedTodayEvents = todayEvents.map { itemEvent ->
                val binPercentage = binPercentages.firstOrNull { it.binId == itemEvent.binId }
                val percentage = binPercentage?.percentage
                val currentValueAndListItemsEqual = percentage == itemEvent.fillLevel
                val syncNewWithBackend = params.syncNewWithBackend && (!currentValueAndListItemsEqual || itemEvent.id == null)

                itemEvent.copy(
                    fillLevel = percentage,
                    needSync = syncNewWithBackend || itemEvent.needSync == true,
                    lastChange = if (!currentValueAndListItemsEqual) {
                        TimeUtils.currentSeconds
                    } else {
                        itemEvent.lastChange
                    }
                )
            }


            // New events are only for bins with no event today, so one bin never gets both an
            // update and a new event. If the position lookup failed, longitude and latitude stay
            // null.
            val newEvents = binPercentages
                .filter {
                    todayEvents.none { event -> event.binId == it.binId }
                }.map {
                    val binItem = params.binListItems.firstOrNull { listItem -> listItem.id == it.binId }
                    CollectionEvent(
                        recordMillis = TimeUtils.currentMillis,
                        queueSendUntilMillis = queueSendUntilMillis,
                        lastChange = TimeUtils.currentSeconds,
                        needSync = params.syncNewWithBackend,
                        binId = it.binId,
                        chipnumber = binItem?.chipnumber,
                        tourId = tourCache.currentTourId.value,
                        vehicleId = tourCache.currentVehicle.value?.id,
                        fillLevel = it.percentage,
                        time = TimeUtils.currentSeconds,
                        longitude = positionUpdate?.coordinate?.longitude,
                        latitude = positionUpdate?.coordinate?.latitude,
                    )
                }

            Timber.tag(LOG_TAG)
            Timber.i("Updated collection events: ${updatedTodayEvents.size}")
            Timber.tag(LOG_TAG)
            Timber.i("New collection events: ${newEvents.size}")
            // Both lists are written through the same insert call, updated events first.
            updatedTodayEvents.forEach {
                localDataSource.insertCollectionEvent(it)
            }
            newEvents.forEach {
                localDataSource.insertCollectionEvent(it)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as an
            // ordinary failure.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
