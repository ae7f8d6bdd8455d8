/*
 * Synchronizes bulky-waste zones and tours between the local store and the remote source, then
 * returns the full local lists of both. For each kind, it sends the id and lastChange of every
 * stored record. The remote answer holds records to save and records to delete, and these are
 * applied in chunks of SQL_CHUNCK_SIZE. Tour requests are also limited to a date window around
 * today, built from two preference-backed day counts. run syncs zones before tours and turns any
 * thrown error into a failure result.
 */
package at.beltavio.awm.home.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.R
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.usecase.AsyncUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SynchronizeBulkyWasteUseCase(
    private val remoteDataSource: HomeRemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : AsyncUseCase<Unit, SynchronizeBulkyWasteUseCaseResult>() {
    companion object {
        const val SQL_CHUNCK_SIZE = 100
        const val MIN_HOUR = 0
        const val MIN_MINUTE = 0
        const val MIN_SECOND = 0
        const val MAX_HOUR = 23
        const val MAX_MINUTE = 59
        const val MAX_SECOND = 59
    }

    /**
     * The day count is read from shared preferences under the key given by the string resource,
     * with the integer resource as the default.
     */
    private val bulkyWasteToursFrom = stringPrefIntFromStringData(
        R.string.bulky_waste_tours_from,
        context.resources.getInteger(R.integer.bulky_waste_tours_from_value)
    )
    private val bulkyWasteToursUntil = stringPrefIntFromStringData(
        R.string.bulky_waste_tours_until,
        context.resources.getInteger(R.integer.bulky_waste_tours_until_value)
    )

    // Start of the first day, the given number of days back from today.
    private fun getBulkyWasteTourFrom(value: Int): String {
        // Only the date part is formatted. With value 7, the result is the calendar date seven
        // days before today, and with 0 it is today.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -value)
        c.set(Calendar.HOUR_OF_DAY, MIN_HOUR)
        c.set(Calendar.MINUTE, MIN_MINUTE)
        c.set(Calendar.SECOND, MIN_SECOND)
        return simpleDateFormat.format(c.timeInMillis)
    }

    // End of the last day, the given number of days ahead of today.
    private fun getBulkyWasteTourUntil(value: Int): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, value)
        c.set(Calendar.HOUR_OF_DAY, MAX_HOUR)
        c.set(Calendar.MINUTE, MAX_MINUTE)
        c.set(Calendar.SECOND, MAX_SECOND)
        return simpleDateFormat.format(c.timeInMillis)
    }

    private fun stringPrefIntFromStringData(res: Int, defaultValue: Int) = SharedPreferenceIntFromStringData(
        sharedPreferences, context.getString(res), defaultValue
    )

    private suspend fun syncBulkyWasteTours() {
        // An empty local table yields an empty item list, which is still sent so the remote side
        // can answer with everything to save.
        val sendData: ApiSyncClientData = localDataSource.getAllBulkyWasteTours().map {
            ApiSyncClientItem(it.id, it.lastChange)
        }.run {
            ApiSyncClientData(this)
        }

        val apiDateFrom = getBulkyWasteTourFrom(bulkyWasteToursFrom.value)
        val apiDateUntil = getBulkyWasteTourUntil(bulkyWasteToursUntil.value)
        // The remote result's toSave and toDelete drive the local changes below.
        val syncResult = remoteDataSource.sendBulkyWasteToursAsync(sendData, apiDateFrom, apiDateUntil)

        // chunked splits the list into batches. For example, 250 tours become three insert calls
        // of 100, 100 and 50, and an empty list makes no calls.
        syncResult.toSave.chunked(SQL_CHUNCK_SIZE).forEach {
            localDataSource.insertBulkyWasteTours(it)
        }
        syncResult.toDelete.chunked(SQL_CHUNCK_SIZE).forEach {
            localDataSource.deleteBulkyWasteTours(it)
        }
        // This cleanup runs only after the remote saves and deletions have been applied.
        localDataSource.deleteOldBulkyWasteTours(60)
    }

    private suspend fun syncBulkyWasteZones() {
        val sendData: ApiSyncClientData = localDataSource.getAllBulkyWasteZones().map {
            ApiSyncClientItem(it.id, it.lastChange)
        }.run {
            ApiSyncClientData(this)
        }

        val syncResult = remoteDataSource.sendBulkyWasteZonesAsync(sendData)

        syncResult.toSave.chunked(SQL_CHUNCK_SIZE).forEach {
            localDataSource.insertBulkyWasteZones(it)
        }
        syncResult.toDelete.chunked(SQL_CHUNCK_SIZE).forEach {
            localDataSource.deleteBulkyWasteZones(it)
        }
    }

    /**
     * Zones sync before tours. If an earlier step throws, the later steps are skipped, but batches
     * already written stay in the local store.
     */
    override suspend fun run(params: Unit): Result<SynchronizeBulkyWasteUseCaseResult> {
        return try {
            syncBulkyWasteZones()
            syncBulkyWasteTours()
            // The returned lists are read back from the local store after the sync, not taken from
            // the remote response.
            val bulkyWasteTours = localDataSource.getAllBulkyWasteTours()
            val bulkyWasteZones = localDataSource.getAllBulkyWasteZones()
            Result.success(SynchronizeBulkyWasteUseCaseResult(bulkyWasteTours, bulkyWasteZones))
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
