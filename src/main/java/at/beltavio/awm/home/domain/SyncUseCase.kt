/*
 * Synchronizes local tables of many entity kinds with a remote service, one kind per private sync
 * method. Each method collects the local rows' id and lastChange pairs and sends them to the
 * matching remote call. The response's toSave and toDelete lists are written back in batches of
 * SQL_CHUNCK_SIZE, inserts first and deletes second. run passes all fourteen sync methods to
 * doParallel and turns any thrown error into a failed Result. Bulky waste addresses are fetched in
 * id blocks through mapParallel, bulky waste tours are limited to a date window read from the
 * preferences, and the vehicle sync also cleans up mappings in the AraLde datasource.
 */
package at.beltavio.awm.home.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.home.R
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientDataTimestamp
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.awm.networkingcore.ApiSyncClientItemTimestamp
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.AsyncUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import timber.log.Timber

/**
 * Use case with no input and no output value; its result only tells success or failure.
 * remoteDataSource and localDataSource are internal rather than private, so code outside this
 * class in the same module, such as the page function that receives this@SyncUseCase, can reach
 * them. sharedPreferences and context are only used to read the bulky waste tour window.
 */
class SyncUseCase (
    internal val remoteDataSource: HomeRemoteDataSource,
    internal val localDataSource: LocalDataSource,
    private val araLdeLocalDatasource: AraLdeLocalDatasource,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : AsyncUseCase<Unit, Unit>() {
    companion object {
        private const val LOG_TAG = "SyncUseCase"

        /**
         * Maximum number of rows per insert or delete call. For example, 250 items to save become
         * three calls with 100, 100 and 50 rows, and an empty list makes no call at all.
         */
        const val SQL_CHUNCK_SIZE = 100
        /**
         * Width of each id block requested for bulky waste addresses. With a server range of
         * 5..2300 the block starts are 5, 1005 and 2005.
         */
        const val BULKY_WASTE_ADDRESSES_RANGE_SIZE = 1000

        /**
         * Clock bounds used to move a calendar to the first or last second of a day for the bulky
         * waste tour window.
         */
        const val MIN_HOUR = 0
        const val MAX_HOUR =  23
        const val MIN_MINUTE = 0
        const val MAX_MINUTE = 59
        const val MIN_SECOND = 0
        const val MAX_SECOND = 59
    }

    /**
     * Returns the date daysAgo days before today as yyyy-MM-dd, with the time set to 00:00:00.
     * Calendar.add rolls over month and year boundaries, and a negative daysAgo moves the date
     * forward instead. Only the date part reaches the returned string.
     */
    private fun getBulkyWasteTourFrom(daysAgo : Int) : String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // syncs running at the same time.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -daysAgo)
        cal.set(Calendar.HOUR_OF_DAY, MIN_HOUR)
        cal.set(Calendar.MINUTE, MIN_MINUTE)
        cal.set(Calendar.SECOND, MIN_SECOND)

        return dateFormatter.format(cal.timeInMillis)
    }

    /**
     * Mirror of getBulkyWasteTourFrom: returns the date daysAhead days after today as yyyy-MM-dd,
     * with the time set to 23:59:59. With daysAhead 0 it returns today's date.
     */
    private fun getBulkyWasteTourUntil(daysAhead : Int) : String {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, daysAhead)
        cal.set(Calendar.HOUR_OF_DAY, MAX_HOUR)
        cal.set(Calendar.MINUTE, MAX_MINUTE)
        cal.set(Calendar.SECOND, MAX_SECOND)

        return dateFormatter.format(cal.timeInMillis)
    }

    /**
     * Number of days before today from which bulky waste tours are synced,
     * read from the preferences with the resource value as default.
     */
    private fun getBulkyWasteToursFrom() : SharedPreferenceIntFromStringData {
        return stringPrefIntFromStringData(
            R.string.bulky_waste_tours_from,
            context.resources.getInteger(R.integer.bulky_waste_tours_from_value)
        )
    }

    /**
     * Number of days after today until which bulky waste tours are synced,
     * read from the preferences with the resource value as default.
     */
    private fun getBulkyWasteToursUntil() : SharedPreferenceIntFromStringData {
        return stringPrefIntFromStringData(
            R.string.bulky_waste_tours_until,
            context.resources.getInteger(R.integer.bulky_waste_tours_until_value)
        )
    }

    /**
     * Builds a SharedPreferenceIntFromStringData over the shared preferences. The key is the text
     * of the string resource res, and defaultValue is the fallback when no value is stored.
     */
    private fun stringPrefIntFromStringData(res: Int, defaultValue: Int) : SharedPreferenceIntFromStringData {
        return SharedPreferenceIntFromStringData(
            sharedPreferences = sharedPreferences,
            context.getString(res),
            defaultValue
        )
    }

    /**
     * Differs from the other syncs because it uses the timestamp variants of the client item and
     * data types. If an id comes back in both lists, the delete runs last, so the row ends up
     * absent.
     */
    private suspend fun syncBinDepots() {
        // Monotonic mark, so the logged duration is not affected by changes to the wall clock.
        val startTime = TimeSource.Monotonic.markNow()

        val binDepots = localDataSource.getAllBinDepots()
            .map { ApiSyncClientItemTimestamp(id = it.id, lastChange = it.lastChange) }

        val apiSyncClientDataTimestamp = ApiSyncClientDataTimestamp(binDepots)

        val response = remoteDataSource.sendBinDepotsAsync(apiSyncClientDataTimestamp)

        // Writes the rows the server sent to save in batches of SQL_CHUNCK_SIZE before any
        // deletes.
        for (chunkedBinDepots in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertBinDepots(chunkedBinDepots)
        }


        for (chunkedBinDepots in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteBinDepots(chunkedBinDepots)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        // Timber.tag sets the tag only for the next log call, which is why it is repeated before
        // every Timber call.
        Timber.tag(LOG_TAG)
        Timber.i("BinDepots sync took $duration ms")
    }

    /**
     * Same send, save and delete cycle as the other syncs, applied to bin types.
     */
    private suspend fun syncBinTypes() {
        val startTime = TimeSource.Monotonic.markNow()

        val binTypes = localDataSource.getAllBinTypes()
            .map { ApiSyncClientItem(id = it.id, lastChange = it.lastChange) }

        val apiSyncClientData = ApiSyncClientData(binTypes)

        val response = remoteDataSource.sendBinTypesAsync(apiSyncClientData)

        for (chunkedBinTypes in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertBinTypes(chunkedBinTypes)
        }

        for (chunkedBinTypes in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteBinTypes(chunkedBinTypes)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("BinTypes sync took $duration ms")
    }

    /**
     * Does not send local state. Instead it asks the server for the current id range, deletes
     * local rows outside it, and then fetches the range block by block.
     */
    private suspend fun syncBulkyWasteAddresses() {
        val startTime = TimeSource.Monotonic.markNow()

        // addressRange.min and addressRange.max bound the ids the server currently holds and also
        // drive the block starts below.
        val addressRange = remoteDataSource.getBulkyWasteAddressesIdRangeAsync()

        // Runs before any block is fetched, so local addresses whose ids fall outside the server
        // range are removed even when no block response lists them for deletion.
        localDataSource.deleteBulkyWasteAddressesOutOfRange(
            min = addressRange.min,
            max = addressRange.max
        )

        // Start ids of the id blocks that are requested in parallel
        val bulkyWasteAddressRanges = (addressRange.min..addressRange.max) step
            BULKY_WASTE_ADDRESSES_RANGE_SIZE

        // Each block start yields one response. If min is greater than max, the progression is
        // empty and no request is made. Each call gets the whole range plus this use case, so it
        // can reach the internal data sources.
        val responses = bulkyWasteAddressRanges.mapParallel { rangeStart ->
            syncBulkyWasteAddressesPage(addressRange, this@SyncUseCase, rangeStart)
        }

        // All blocks' toSave lists are merged and then rechunked, so batches of 100 may span block
        // borders. Nothing is written until every block has returned, which means an exception
        // from mapParallel skips all of these writes.
        responses.flatMap { it.toSave }
            .chunked(SQL_CHUNCK_SIZE).forEach {
                localDataSource.insertBulkyWasteAddresses(it)
            }


        // Deletes run only after all merged inserts are done, matching the insert-then-delete
        // order of the other syncs.
        responses.flatMap { it.toDelete }
            .chunked(SQL_CHUNCK_SIZE).forEach {
                localDataSource.deleteBulkyWasteAddresses(it)
            }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("BulkyWasteAddresses sync took $duration ms")
    }

    /**
     * Sends the local tours together with a from and until date window, then prunes old tours
     * after applying the server's changes.
     */
    private suspend fun syncBulkyWasteTours() {
        val startTime = TimeSource.Monotonic.markNow()

        val bulkyWasteTours = localDataSource.getAllBulkyWasteTours()
            .map {
                ApiSyncClientItem(
                    id = it.id,
                    lastChange = it.lastChange
                )
            }

        val apiSyncClientData = ApiSyncClientData(bulkyWasteTours)

        // The preference value is a day count. For example, 7 makes from the date seven days
        // before today, and until is built the same way from the number of days ahead.
        val from = getBulkyWasteTourFrom(getBulkyWasteToursFrom().value)
        val until = getBulkyWasteTourUntil(getBulkyWasteToursUntil().value)

        // The server sees both the local id and lastChange pairs and the window, so toSave and
        // toDelete are computed against that window.
        val response = remoteDataSource.sendBulkyWasteToursAsync(apiSyncClientData, from, until)

        for (chunkedBulkyWasteTours in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertBulkyWasteTours(chunkedBulkyWasteTours)
        }

        for (chunkedBulkyWasteTours in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteBulkyWasteTours(chunkedBulkyWasteTours)
        }

        // 60 days of data are kept
        localDataSource.deleteOldBulkyWasteTours(60)

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("BulkyWasteTours sync took $duration ms")
    }

    /**
     * Same cycle as the other syncs, applied to bulky waste zones.
     */
    private suspend fun syncBulkyWasteZones() {
        val startTime = TimeSource.Monotonic.markNow()

        val bulkyWasteTours = localDataSource.getAllBulkyWasteZones()
            .map { ApiSyncClientItem(id = it.id, lastChange = it.lastChange) }

        val apiSyncClientData = ApiSyncClientData(bulkyWasteTours)

        val response = remoteDataSource.sendBulkyWasteZonesAsync(apiSyncClientData)

        for (chunkedBulkyWasteZones in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertBulkyWasteZones(chunkedBulkyWasteZones)
        }

        for (chunkedBulkyWasteZones in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteBulkyWasteZones(chunkedBulkyWasteZones)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("BulkyWasteZones sync took $duration ms")
    }

    /**
     * Same cycle applied to communities. Saving goes through insertCommunites.
     */
    private suspend fun syncCommunities() {
        val startTime = TimeSource.Monotonic.markNow()

        val communities = localDataSource.getAllCommunities()
            .map {
                ApiSyncClientItem(
                    id = it.id,
                    lastChange = it.lastChange
                )
            }

        val apiSyncClientData = ApiSyncClientData(communities)

        val response = remoteDataSource.sendCommunitiesAsync(apiSyncClientData)

        for (chunkedCommunities in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertCommunites(chunkedCommunities)
        }

        for (chunkedCommunities in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteCommunities(chunkedCommunities)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("Communities sync took $duration ms")
    }

    /**
     * Same cycle applied to community tariffs. Reading and saving use the getAllCommuniyTariffs
     * and insertCommuniyTariffs calls, and sending uses sendCommunitiyTariffsAsync.
     */
    private suspend fun syncCommunityTariffs() {
        val startTime = TimeSource.Monotonic.markNow()

        val tariffs = localDataSource.getAllCommuniyTariffs()
            .map {
                ApiSyncClientItem(
                    id = it.id,
                    lastChange = it.lastChange
                )
            }

        val apiSyncClientData = ApiSyncClientData(tariffs)

        val response = remoteDataSource.sendCommunitiyTariffsAsync(apiSyncClientData)

        for (chunkedTariffs in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertCommuniyTariffs(chunkedTariffs)
        }

        for (chunkedTariffs in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteCommunityTariffs(chunkedTariffs)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("CommunityTariffs sync took $duration ms")
    }

    /**
     * Same cycle applied to driver notification list items, sent through
     * sendDriverNotificationListAsync.
     */
    private suspend fun syncDriverNotificationListItems() {
        val startTime = TimeSource.Monotonic.markNow()

        val driverNotificationListItems = localDataSource.getAllDriverNotificationListItems()
            .map {
                ApiSyncClientItem(
                    id = it.id,
                    lastChange = it.lastChange
                )
            }

        val apiSyncClientData = ApiSyncClientData(driverNotificationListItems)

        val response = remoteDataSource.sendDriverNotificationListAsync(apiSyncClientData)

        for (chunkedDriverNotificationListItem in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertDriverNotificationListItems(chunkedDriverNotificationListItem)
        }

        for (chunkedDriverNotificationListItem in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteDriverNotificationListItems(chunkedDriverNotificationListItem)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("DriverNotificationListItems sync took $duration ms")
    }

    /**
     * Same cycle applied to dump locations.
     */
    private suspend fun syncDumpLocations() {
        val startTime = TimeSource.Monotonic.markNow()

        val dumpLocations = localDataSource.getAllDumpLocations()
            .map {
                ApiSyncClientItem(
                    id = it.id,
                    lastChange = it.lastChange
                )
            }

        val apiSyncClientData = ApiSyncClientData(dumpLocations)

        val response = remoteDataSource.sendDumpLocationsAsync(apiSyncClientData)

        for (chunkedDumpLocations in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertDumpLocations(chunkedDumpLocations)
        }

        for (chunkedDumpLocations in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteDumpLocations(chunkedDumpLocations)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("DumpLocations sync took $duration ms")
    }

    /**
     * Same cycle applied to employees.
     */
    private suspend fun syncEmployees() {
        val startTime = TimeSource.Monotonic.markNow()

        val employees = localDataSource.getAllEmployees()
            .map {
                ApiSyncClientItem(
                    id = it.id,
                    lastChange = it.lastChange
                )
            }

        val apiSyncClientData = ApiSyncClientData(employees)

        val response = remoteDataSource.sendEmployeesAsync(apiSyncClientData)

        for (chunkedEmployees in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertEmployees(chunkedEmployees)
        }

        for (chunkedEmployees in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteEmployees(chunkedEmployees)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("Employees sync took $duration ms")
    }

    /**
     * Unlike the other syncs, this one records no duration. It logs a start message, and after
     * writing it logs the full lists at debug level and their sizes at info level.
     */
    private suspend fun syncFractions() {
        Timber.tag(LOG_TAG)
        Timber.i("Syncing Fractions")

        val fractions = localDataSource.getAllFractions().map {
            ApiSyncClientItem(
                id = it.id,
                lastChange = it.lastChange
            )
        }

        val apiSyncClientData = ApiSyncClientData(fractions)

        val response = remoteDataSource.sendFractionsAsync(apiSyncClientData)

        for (chunkedFractions in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertFractions(chunkedFractions)
        }

        for (chunkedFractions in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteFractions(chunkedFractions)
        }
        // These debug logs print every item of both response lists, so their output grows with the
        // response size.
        Timber.tag(LOG_TAG)
        Timber.d("Fractions toSave: ${response.toSave}")
        Timber.tag(LOG_TAG)
        Timber.d("Fractions toDelete: ${response.toDelete}")
        Timber.tag(LOG_TAG)
        Timber.i("Synced Fractions; toSave: ${response.toSave.size}, toDelete: ${response.toDelete.size}")
    }

    /**
     * Same cycle applied to tours, with an extra debug log of the response counts before anything
     * is written.
     */
    private suspend fun syncTours() {
        val startTime = TimeSource.Monotonic.markNow()
        val tours = localDataSource.getAllTours().map {
            ApiSyncClientItem(
                id = it.id,
                lastChange = it.lastChange
            )
        }

        val apiSyncClientData = ApiSyncClientData(tours)

        val response = remoteDataSource.sendToursAsync(apiSyncClientData)


        Timber.tag(LOG_TAG)
        Timber.d("Got ${response.toSave.size} tours to save and ${response.toDelete.size} tours to delete")

        for (chunkedTours in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertTours(chunkedTours)
        }

        for (chunkedTours in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteTours(chunkedTours)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("Tours sync took $duration ms")
    }

    /**
     * Same cycle applied to vehicle locations.
     */
    private suspend fun syncVehicleLocations() {
        val startTime = TimeSource.Monotonic.markNow()

        val vehicleLocations = localDataSource.getAllVehicleLocations().map {
            ApiSyncClientItem(
                id = it.id,
                lastChange = it.lastChange
            )
        }

        val apiSyncClientData = ApiSyncClientData(vehicleLocations)

        val response = remoteDataSource.sendVehicleLocationsAsync(apiSyncClientData)

        for (chunkedVehicleLocation in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertVehicleLocations(chunkedVehicleLocation)
        }

        for (chunkedVehicleLocation in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteVehicleLocations(chunkedVehicleLocation)
        }

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("VehicleLocations sync took $duration ms")
    }

    /**
     * Same cycle applied to vehicles, followed by a cleanup in the AraLde datasource.
     */
    private suspend fun syncVehicles() {
        val startTime = TimeSource.Monotonic.markNow()

        val vehicles = localDataSource.getAllVehicles().map {
            ApiSyncClientItem(id = it.id, lastChange = it.lastChange)
        }

        val apiSyncClientData = ApiSyncClientData(vehicles)

        val response = remoteDataSource.sendVehiclesAsync(apiSyncClientData)


        for (chunkedVehicles in response.toSave.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.insertVehicles(chunkedVehicles)
        }

        for (chunkedVehicles in response.toDelete.chunked(SQL_CHUNCK_SIZE)) {
            localDataSource.deleteVehicles(chunkedVehicles)
        }

        // Runs after the vehicle deletes, so vehicle history tour mappings that point to vehicles
        // removed in this pass are removed as well.
        araLdeLocalDatasource.deleteVehicleHistoryTourMappingsWithoutVehicle()

        val duration = startTime.elapsedNow().toLong(DurationUnit.MILLISECONDS)
        Timber.tag(LOG_TAG)
        Timber.i("Vehicles sync took $duration ms")
    }

    /**
     * Ignores params. Either all sync methods passed to doParallel complete and success is
     * returned, or the first Throwable that reaches this point is returned as a failure. Writes
     * already made by other syncs are not undone.
     */
    override suspend fun run(params: Unit) : Result<Unit> {
        try {
            // The order of the lambdas sets no dependency here; each one calls only its own remote
            // and local methods. Vehicles and tours are separate entries, so the AraLde cleanup
            // runs inside the vehicles sync alone.
            doParallel(
                suspend { syncFractions() },
                suspend { syncEmployees() },
                suspend { syncVehicles() },
                suspend { syncTours() },
                suspend { syncDriverNotificationListItems() },
                suspend { syncDumpLocations() },
                suspend { syncVehicleLocations() },
                suspend { syncBulkyWasteAddresses() },
                suspend { syncBulkyWasteZones() },
                suspend { syncBulkyWasteTours() },
                suspend { syncBinTypes() },
                suspend { syncBinDepots() },
                suspend { syncCommunities() },
                suspend { syncCommunityTariffs() },
            )

            return Result.success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable means any error, including those raised by doParallel itself,
            // ends as Result.failure instead of propagating to the caller.
            return Result.failure(e)
        }
    }
}
