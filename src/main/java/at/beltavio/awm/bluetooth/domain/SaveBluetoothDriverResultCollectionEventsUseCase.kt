/*
 * Processes a batch of collection events received over Bluetooth. It drops any event whose chip
 * number was already seen within a configurable window. For each event it keeps, it records a
 * waypoint and then stores the event. run handles the events in order through
 * handleCollectionEvent, which calls saveCollectionEventWayPointWithMetaTag before
 * saveCollectionEvent. The events share state through three lists in BluetoothCache, and each list
 * is replaced with a new one on the main dispatcher. The app's current use case in AppCache
 * decides whether a waypoint is written and whether an event reaches storage.
 */
package at.beltavio.awm.bluetooth.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.foreground.R
import at.beltavio.awm.foreground.domain.SaveCollectionEventUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBluetoothDriverResultCollectionEventsUseCase(
    val tourCache: TourCache,
    val appCache: AppCache,
    val bluetoothCache: BluetoothCache,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val saveCollectionEventUseCase: SaveCollectionEventUseCase,
    val saveWayPointUseCase: SaveWayPointUseCase
) : AsyncUseCase<List<CollectionEvent>, Unit>() {

    companion object {
        private const val LOG_TAG = "SaveBluetoothDriverResultCollectionEventsUseCase"
    }

    /**
     * All events are handled one after another inside a single runCatching. An exception in one
     * event stops the rest of the batch and is logged and returned as a failure, but the events
     * saved before it stay saved.
     */
    override suspend fun run(params: List<CollectionEvent>): Result<Unit> {
        return runCatching {
            params.forEach { collectionEvent ->
                handleCollectionEvent(collectionEvent)
            }
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it)
        }.onSuccess {
            Timber.tag(LOG_TAG)
            Timber.d("Success")
        }
    }

    /**
     * Reads the duplicate window, in seconds, from shared preferences, where it is stored as a
     * string. If nothing is stored, it falls back to the integer resource default.
     */
    private fun getCollectionEventDuplicateDuration(): Int {
        return SharedPreferenceIntFromStringData(
            this.sharedPreferences,
            context.getString(R.string.collection_event_duplicate_duration),
            context.resources.getInteger(R.integer.collection_event_duplicate_duration_value)
        ).value
    }

    /**
     * Reads the setting that sends events to the process list for an input window instead of
     * straight to the database. The default comes from the boolean resource.
     */
    private fun getCollectionEventWindowShow(): Boolean {
        return SharedPreferenceBooleanData(
            this.sharedPreferences,
            context.getString(R.string.collection_event_window_show),
            context.resources.getBoolean(R.bool.collection_event_window_show_value)
        ).value
    }

    private suspend fun handleCollectionEvent(collectionEvent: CollectionEvent) {
        val priorCollectionEventRecieveDuration =
            getCollectionEventDuplicateDuration().toSeconds()
        // A window of zero turns off duplicate detection. Every event is saved, and the
        // previous-events list is cleared, so later checks start with no history.
        if(priorCollectionEventRecieveDuration == 0.toSeconds()) {
            //##### Handle without check for duplicates #######
            saveCollectionEventWayPointWithMetaTag(collectionEvent)
            bluetoothCache.clearCollectionEventsPrevRecievedList()
            saveCollectionEvent(collectionEvent)
            return
        }

        //###### Check for duplicates and save to prevMessageList
        val collectionEventsPrevRecievedListIt =
            bluetoothCache.collectionEventsPrevRecievedList.value
                ?: listOf()
        // The current time is read once, so the duplicate check and the pruning below both measure
        // against the same moment.
        val now = TimeUtils.getCurrentSeconds()
        collectionEventsPrevRecievedListIt.forEach { collectionEventItemPrev ->
            val diffNowLastChange = now - collectionEventItemPrev.lastChange
            // An event counts as a duplicate when the same chip was seen at most one window ago,
            // with the boundary included. For example, with a 10 s window, an earlier event 7 s
            // ago gives 10-7=3 ≥ 0 and is skipped, while one 12 s ago gives -2 and is handled.
            // Because forEach is inline, this return leaves handleCollectionEvent entirely, so
            // nothing is saved.
            if((priorCollectionEventRecieveDuration - diffNowLastChange).value >= 0L &&
                collectionEventItemPrev.chipnumber == collectionEvent.chipnumber) {
                //#### Duplicated, skip
                return
            }
        }

        //#### Not duplicated, handle collection event #########
        saveCollectionEventWayPointWithMetaTag(collectionEvent)
        saveCollectionEvent(collectionEvent)
        // The new history keeps only entries of other chips that are still inside the window, then
        // adds the current event. The current event therefore replaces any older entry for its own
        // chip, and expired entries are dropped.
        val collectionEventsPrevRecievedListNew =
            (collectionEventsPrevRecievedListIt
                .filter {
                    // #### Only keep recent events of other chips (the prev messages)
                    val diffNowLastChange = now - it.lastChange
                    (priorCollectionEventRecieveDuration - diffNowLastChange).value >= 0L &&
                            it.chipnumber != collectionEvent.chipnumber
                } + collectionEvent)
        // Set on the main thread before returning (not posted), so a second event handled right
        // after reads the new list and is caught by the duplicate check.
        withContext(Dispatchers.Main) {
            bluetoothCache.collectionEventsPrevRecievedList.value = collectionEventsPrevRecievedListNew
        }
    }

    private suspend fun saveCollectionEvent(collectionEvent: CollectionEvent) {
        //#### Save to collectionEventRecieedList
        val collectionEventsRecievedListIt = bluetoothCache.collectionEventsRecievedList.value
            ?: listOf()
        // Every event is appended to the received list before any use-case or setting check, so
        // the list also grows in Inventory mode.
        val collectionEventsRecievedListIt_ = collectionEventsRecievedListIt + collectionEvent
        // Set on the main thread before returning (not posted), so the next event of the batch
        // reads this list and appends to it.
        withContext(Dispatchers.Main) {
            bluetoothCache.collectionEventsRecievedList.value = collectionEventsRecievedListIt_
        }

        // In Inventory mode the event stays only in the received list. It is neither queued in the
        // process list nor saved to the database.
        if(appCache.useCase.value == DeviceInfoUseCase.Inventory) {
            //#### Ignore values when using case is inventory
            return
        }

        //#### Save directly to repository or as process list
        if(getCollectionEventWindowShow()) {
            //#Show input window, save to processList
            val collectionEventsProcessListIt = bluetoothCache.collectionEventsProcessList.value
                ?: listOf()
            // When the window setting is on, the event is queued in the process list instead of
            // being saved to the database here.
            val collectionEventsProcessListIt_ = collectionEventsProcessListIt + collectionEvent
            Timber.tag(LOG_TAG)
            Timber.d("Updating collection event list, adding $collectionEvent")
            // Set on the main thread, not posted, so the next event of the batch appends to it.
            withContext(Dispatchers.Main) {
                bluetoothCache.collectionEventsProcessList.value = collectionEventsProcessListIt_
            }
            return
        }

        //#### Save directly to collectionEventDb
        saveCollectionEventUseCase(collectionEvent)
    }

    private suspend fun saveCollectionEventWayPointWithMetaTag(collectionEvent: CollectionEvent) {
        // A waypoint is saved only in Recording, RouteGuideArrow, RouteGuideList and Unknown. Any
        // other use case, including a null value, returns without writing one.
        if(appCache.useCase.value != DeviceInfoUseCase.Recording &&
            appCache.useCase.value != DeviceInfoUseCase.RouteGuideArrow &&
            appCache.useCase.value != DeviceInfoUseCase.RouteGuideList &&
            appCache.useCase.value != DeviceInfoUseCase.Unknown
        ) {
            return
        }

        // The side is RIGHT_SIDE only when the tour's current collection side equals RIGHT_SIDE's
        // value. Any other side, or no side, gives BOTH_SIDE.
        val wayPointType =
            if(appCache.useCase.value != null &&
                tourCache.currentCollectionSide.value == WayPointType.RIGHT_SIDE.value) {
                WayPointType.RIGHT_SIDE
            } else WayPointType.BOTH_SIDE

        val chipnumber = collectionEvent.chipnumber

        // Left and Right lifters are tagged as two-wheel and Bulk as four-wheel. Any other lifter
        // type gives no wheel-count tag.
        val wheelcountMetaValue: Int? =
            when(collectionEvent.lifterType) {
                CollectionEventLifterType.Left.value, CollectionEventLifterType.Right.value -> {
                    WaypointMetaTag.TWO_WHEEL_COUNT.value
                }
                CollectionEventLifterType.Bulk.value -> {
                    WaypointMetaTag.FOUR_WHEEL_COUNT.value
                }
                else -> {
                    null
                }
            }

        // The work-agreement tag is "1" for the same three lifter types and null for any other.
        val driversWorkAgreementMetaValue: String? =
            when(collectionEvent.lifterType) {
                CollectionEventLifterType.Left.value,
                CollectionEventLifterType.Right.value,
                CollectionEventLifterType.Bulk.value -> {
                    "1"
                }
                else -> {
                    null
                }
            }

        // A location is attached only when both coordinates are present, and its timestamp is the
        // time of handling, not of the event. If either coordinate is missing, the waypoint is
        // saved with a null location.
        val locationUpdate = if(collectionEvent.latitude != null && collectionEvent.longitude != null) {
            val timestamp = TimeUtils.getCurrentMillis()
            LocationManager.LocationUpdate(
                Location(GeoCoordinates(collectionEvent.latitude!!, collectionEvent.longitude!!)),
                timestamp,
            )
        } else null

        //#### Save WayPoint with meta tag
        this.saveWayPointUseCase(
            SaveWayPointParams(
                locationUpdate,
                chipnumber,
                wayPointType.value,
                wheelcountMetaValue,
                driversWorkAgreementMetaValue
            )
        )
    }
}
