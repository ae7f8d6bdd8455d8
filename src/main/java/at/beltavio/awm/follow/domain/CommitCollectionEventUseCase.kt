/*
 * Commits an incoming collection event unless an event with the same chip number is already cached
 * with a last change inside a duplicate window. The window length in seconds comes from shared
 * preferences, with a resource default. BluetoothCache's collectionEventsPrevRecievedList holds
 * the cached events: run reads it to find duplicates and rewrites it after each save. saveEvent
 * takes the chip number from the bin before passing the event to SaveCollectionEventUseCase.
 */
package at.beltavio.awm.follow.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.follow.R
import at.beltavio.awm.foreground.domain.SaveCollectionEventUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

/**
 * Class to commit a collection event.
 * If an event with the same chip number was already received within the configured
 * duplicate duration, then the collection event is discarded.
 */
class CommitCollectionEventUseCase(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val bluetoothCache: BluetoothCache,
    private val saveCollectionEventUseCase: SaveCollectionEventUseCase,
    private val localDataSource: LocalDataSource
) : AsyncUseCase<CollectionEvent, Unit>() {

    companion object {
        private const val LOG_TAG = "CommitCollectionEventUseCase"
    }

    private suspend fun saveEvent(collectionEvent: CollectionEvent){

        // get chipnumber for bin
        val bin = localDataSource.getBin(collectionEvent.binId)
        // When the bin lookup returns null, the event is saved unchanged; otherwise only its
        // chipnumber is replaced by the bin's.
        val validCollectionEvent = bin?.let {
            collectionEvent.copy(
                chipnumber = it.chipnumber
            )
        } ?: collectionEvent

        saveCollectionEventUseCase.invoke(validCollectionEvent)
    }

    override suspend fun run(params: CollectionEvent): Result<Unit> {


        // Any exception, including one thrown while saving, becomes a failed Result; each
        // return@runCatching ends only this lambda, with a successful Unit.
        return runCatching {

            // get duplicate duration
            val duplicateDuration = SharedPreferenceIntFromStringData(
                sharedPreferences = sharedPreferences,
                key = context.getString(R.string.collection_event_duplicate_duration),
                defaultValue = context.resources.getInteger(R.integer.collection_event_duplicate_duration_value)
            )

            // if the duplicate duration is 0, then we don't need to check for duplicates
            if(duplicateDuration.value == 0){
                // Timber.tag applies only to the next log call, so it is set again before each
                // message.
                Timber.tag(LOG_TAG)
                Timber.i("Collection event duplicate duration is set to 0, saving event without checking for duplicates")
                // Because the list is emptied, no earlier entries can match if the window is later
                // set above zero.
                bluetoothCache.clearCollectionEventsPrevRecievedList()
                saveEvent(params)
                return@runCatching
            }

            Timber.tag(LOG_TAG)
            Timber.i("Checking for duplicate collection events")

            // A null list value counts as no previous events.
            val previousEvents = bluetoothCache.collectionEventsPrevRecievedList.value ?: listOf()

            val currentTimeInSeconds = TimeUtils.getCurrentSeconds()


            // An entry matches when the window minus its age is zero or more. With a 30 s window
            // at now = 1000, lastChange 975 gives 5 and matches, while 960 gives -10 and has
            // expired. An age of exactly 30 still matches. The comparison uses the incoming
            // chipnumber.
            val hasDuplicate = previousEvents.any {
                (duplicateDuration.value.toSeconds() - (currentTimeInSeconds - it.lastChange)).value >= 0 && it.chipnumber == params.chipnumber
            }

            Timber.tag(LOG_TAG)
            Timber.i("Has duplicate: $hasDuplicate")

            if (hasDuplicate){
                Timber.tag(LOG_TAG)
                Timber.d("Duplicate collection event detected")
                return@runCatching
            }

            // After saving, the cache keeps only unexpired entries with a different chip number
            // and then appends the incoming event itself, not the copy that carries the bin's chip
            // number.
            Timber.tag(LOG_TAG)
            Timber.i("No duplicate collection event detected, saving event")

            // save collection event
            saveEvent(params)

            // add collection event to previous events list

            // remove expired events and events with the same chip number
            val removedOldEvents = previousEvents.filter {
                (duplicateDuration.value.toSeconds() - (currentTimeInSeconds - it.lastChange)).value >= 0 && it.chipnumber != params.chipnumber
            }

            // combine the params & removedOldEvents
            bluetoothCache.collectionEventsPrevRecievedList.postValue( removedOldEvents + params )

        }
    }
}
