/*
 * Serves the app's reads and writes of the local database, plus four last-used choices kept in
 * SharedPreferences. Most methods forward their arguments unchanged to one DAO call. A few do more
 * in memory: they pick leaf fractions, find the closest collection point, select open employee
 * histories and fall back to a vehicle's default crew. Change times written from here come from
 * now(), in whole epoch seconds. The class keeps no state beyond the database and the preferences,
 * so calls can come in any order. The exceptions are insertCollectionPointTours, which deletes
 * before inserting, and insertPointRoute, which writes the route before its points and links.
 */
package at.beltavio.awm.localdatasource

import android.content.SharedPreferences
import androidx.paging.PagingSource
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.awm.localdatasource.views.BinFractionView
import at.beltavio.awm.localdatasource.views.BinTourListItemView
import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView
import at.beltavio.awm.localdatasource.views.CollectionPointRecyclerItemView
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import java.time.ZoneId

/** The collection point nearest to a position, see [LocalDataSource.getClosestCollectionPoint]. */
data class ClosestCollectionPoint(val collectionPointId: Int?, val distance: Double)

/**
 * The one door the app uses to the local database and to the last-used choices kept in the
 * preferences. Each method hands its work to the DAO of the table it touches.
 */
class LocalDataSource(private val localDatabase: LocalDatabase, private val preferences: SharedPreferences) {

    /**
     * These are computed properties: each read asks localDatabase for the DAO again. The class
     * caches nothing of its own.
     */
    private val binDao get() = localDatabase.binDao()
    private val collectionPointDao get() = localDatabase.collectionPointDao()
    private val collectionEventDao get() = localDatabase.collectionEventDao()
    private val bulkyWasteOrderItemDao get() = localDatabase.bulkyWasteOrderItemDao()
    private val employeeHistoryDao get() = localDatabase.employeeHistoryDao()
    private val routeStatusDao get() = localDatabase.routeStatusDao()

    /**
     * Each read of this property asks the DAO for a new Flow of the unsent collection events
     * joined with their bins.
     */
    val unsentCollectionEventsWithBinViewFlow: Flow<List<CollectionEventWithBinView>>
        get() = localDatabase.collectionEventWithBinViewDao().getUnsentCollectionEventsWithBinViewFlow()

    // Last used choices (preferences)
    fun storeLastUsedVehicle(vehicleId: Int) = preferences.edit().putInt(KEY_LAST_VEHICLE, vehicleId).apply()
    /**
     * A missing key yields -1, here and in getLastUsedTour and getLastUsedFraction, so callers
     * must read -1 as no stored choice.
     */
    fun getLastUsedVehicle(): Int = preferences.getInt(KEY_LAST_VEHICLE, -1)
    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. The
     * store methods therefore return before the write ends and report no failure.
     */
    fun storeLastUsedTour(tourId: Int) = preferences.edit().putInt(KEY_LAST_TOUR, tourId).apply()
    fun getLastUsedTour(): Int = preferences.getInt(KEY_LAST_TOUR, -1)
    fun storeLastUsedFraction(fractionId: Int) = preferences.edit().putInt(KEY_LAST_FRACTION, fractionId).apply()
    fun getLastUsedFraction(): Int = preferences.getInt(KEY_LAST_FRACTION, -1)
    /**
     * An unset flag reads as false.
     */
    fun getLastUsedAllWeekdays(): Boolean = preferences.getBoolean(KEY_LAST_ALL_WEEKDAYS, false)
    fun storeLastUsedAllWeekdays(allWeekdays: Boolean) = preferences.edit().putBoolean(KEY_LAST_ALL_WEEKDAYS, allWeekdays).apply()

    // Logs and waypoints
    suspend fun log(log: Log) = localDatabase.loggingDao().insert(log)
    /**
     * The cut-off is in epoch milliseconds, the same unit as the bounds built by
     * getAllLogsForDate.
     */
    suspend fun deleteLogsBefore(timestampMillis: Long): Int = localDatabase.loggingDao().deleteBefore(timestampMillis)
    /** The logs of one local day, given as "yyyy-MM-dd". */
    suspend fun getAllLogsForDate(day: String): List<Log> {
        // LocalDate.parse accepts only the ISO form, such as "2000-01-31" style text; any other
        // text throws DateTimeParseException.
        val date = LocalDate.parse(day)
        // The bounds are the starts of this day and the next one in the device's time zone, in
        // epoch milliseconds. Using atStartOfDay instead of adding 24 hours keeps days right when
        // clocks change: a day whose clocks move forward spans 82,800,000 ms.
        val start = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val end = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return localDatabase.loggingDao().getAllForDate(start, end)
    }
    suspend fun insertWayPoint(wayPoint: WayPoint) = localDatabase.wayPointDao().insert(wayPoint)
    suspend fun getLimitedWaypoints(maxTimestamp: Long, limit: Int) = localDatabase.wayPointDao().getLimited(maxTimestamp, limit)
    suspend fun deleteWayPoints(wayPoints: List<WayPoint>) = localDatabase.wayPointDao().deleteWayPoints(wayPoints)
    suspend fun insertDriverComment(driverComment: DriverComment) = localDatabase.driverCommentDao().insert(driverComment)
    suspend fun getAllDriverComments() = localDatabase.driverCommentDao().getAll()
    suspend fun deleteDriverComment(driverComment: DriverComment) = localDatabase.driverCommentDao().deleteDriverComment(driverComment)

    // Vehicles, tours, fractions, employees and the other base data
    suspend fun getAllVehicles() = localDatabase.vehicleDao().getAll()
    /**
     * checkNotNull throws IllegalStateException with the message "No vehicle <id>" when no row is
     * found. getFraction, by contrast, returns the DAO's result unchanged.
     */
    suspend fun getVehicle(id: Int): Vehicle = checkNotNull(localDatabase.vehicleDao().getVehicle(id)) { "No vehicle $id" }
    suspend fun searchVehicleByExternalId(externalId: String?) = localDatabase.vehicleDao().searchVehicleByExternalId(externalId)
    suspend fun insertVehicles(vehicles: List<Vehicle>) = localDatabase.vehicleDao().insertAll(vehicles)
    suspend fun deleteVehicles(ids: List<Int>) = localDatabase.vehicleDao().deleteVehicles(ids)
    suspend fun getAllTours() = localDatabase.tourDao().getAll()
    /**
     * Like getVehicle, this throws IllegalStateException ("No tour <id>") when the tour is not
     * stored.
     */
    suspend fun getTour(id: Int): Tour = checkNotNull(localDatabase.tourDao().getTour(id)) { "No tour $id" }
    suspend fun getTourByExternalId(externalId: String?) = localDatabase.tourDao().getTourByExternalId(externalId)
    /**
     * Tours are written with insertOrUpdate, while the other base-data lists here use insertAll.
     */
    suspend fun insertTours(tours: List<Tour>) = localDatabase.tourDao().insertOrUpdate(tours)
    suspend fun deleteTours(ids: List<Int>) = localDatabase.tourDao().deleteTours(ids)
    suspend fun getAllFractions() = localDatabase.fractionDao().getAll()
    suspend fun getFraction(id: Int) = localDatabase.fractionDao().getFraction(id)
    suspend fun getFractionByExternalId(externalId: String?) = localDatabase.fractionDao().getFractionByExternalId(externalId)
    suspend fun insertFractions(fractions: List<Fraction>) = localDatabase.fractionDao().insertAll(fractions)
    suspend fun deleteFractions(ids: List<Int>) = localDatabase.fractionDao().deleteFractions(ids)

    /** The fraction itself (when stored) followed by its direct sub fractions. */
    suspend fun getFractionWithSubFractions(id: Int): List<Fraction> =
        listOfNotNull(localDatabase.fractionDao().getFraction(id)) + localDatabase.fractionDao().getFractionsByParentId(id)

    /**
     * Leaf fractions are those no other fraction names as parent. Fractions 1, 2 (parent 1) and 3
     * (parent 2) give parentIds {1, 2}, so only fraction 3 is returned.
     */
    suspend fun getAllFractionsWithNoChildren(): List<Fraction> {
        val fractions = localDatabase.fractionDao().getAll()
        // Fractions without a parent add nothing to the set, and the set makes each membership
        // test cheap.
        val parentIds = fractions.mapNotNull { it.parentId }.toSet()
        return fractions.filter { it.id !in parentIds }
    }
    suspend fun getAllBinTypes() = localDatabase.binTypeDao().getAll()
    suspend fun insertBinTypes(binTypes: List<BinType>) = localDatabase.binTypeDao().insertAll(binTypes)
    suspend fun deleteBinTypes(ids: List<Int>) = localDatabase.binTypeDao().deleteBinTypes(ids)
    suspend fun getAllBinDepots() = localDatabase.binDepotDao().getAll()
    suspend fun insertBinDepots(binDepots: List<BinDepot>) = localDatabase.binDepotDao().insertAll(binDepots)
    suspend fun deleteBinDepots(ids: List<Int>) = localDatabase.binDepotDao().deleteBinDepots(ids)
    suspend fun getAllEmployees() = localDatabase.employeeDao().getAll()
    suspend fun insertEmployees(employees: List<Employee>) = localDatabase.employeeDao().insertAll(employees)
    suspend fun deleteEmployees(ids: List<Int>) = localDatabase.employeeDao().deleteItems(ids)
    suspend fun getAllCommunities() = localDatabase.communityDao().getAll()
    suspend fun insertCommunites(communities: List<Community>) = localDatabase.communityDao().insertAll(communities)
    suspend fun deleteCommunities(ids: List<Int>) = localDatabase.communityDao().deleteItems(ids)
    suspend fun getAllCommuniyTariffs() = localDatabase.communityTariffDao().getAll()
    suspend fun insertCommuniyTariffs(tariffs: List<CommunityTariff>) = localDatabase.communityTariffDao().insertAll(tariffs)
    suspend fun deleteCommunityTariffs(ids: List<Int>) = localDatabase.communityTariffDao().deleteItems(ids)
    suspend fun getAllDumpLocations() = localDatabase.dumpLocationDao().getAll()
    suspend fun insertDumpLocations(items: List<DumpLocation>) = localDatabase.dumpLocationDao().insertAll(items)
    suspend fun deleteDumpLocations(ids: List<Int>) = localDatabase.dumpLocationDao().deleteItems(ids)
    suspend fun getAllVehicleLocations() = localDatabase.vehicleLocationDao().getAll()
    suspend fun insertVehicleLocations(items: List<VehicleLocation>) = localDatabase.vehicleLocationDao().insertAll(items)
    suspend fun deleteVehicleLocations(ids: List<Int>) = localDatabase.vehicleLocationDao().deleteItems(ids)
    suspend fun getAllDriverNotificationListItems() = localDatabase.driverNotificationListItemDao().getAll()
    suspend fun getDriverNotificationListItems(type: Int, fractionIds: List<Int>) = localDatabase.driverNotificationListItemDao().get(type, fractionIds)
    suspend fun insertDriverNotificationListItems(items: List<DriverNotificationListItem>) = localDatabase.driverNotificationListItemDao().insertAll(items)
    suspend fun deleteDriverNotificationListItems(ids: List<Int>) = localDatabase.driverNotificationListItemDao().deleteDriverNotificationListItem(ids)
    /**
     * downloadRoute in SyncTourDataUseCase reads this to send the stored route's last change.
     */
    suspend fun getPointRouteForTour(tourId: Int) = localDatabase.pointRouteDao().getForTour(tourId)
    suspend fun getPointRoutePointsForPointRoute(pointRouteId: Int) = localDatabase.pointRoutePointDao().getForPointRoute(pointRouteId)

    // Collection points
    suspend fun getAllCollectionPoints() = collectionPointDao.getAll()
    suspend fun getCollectionPoint(localId: Int) = collectionPointDao.getCollectionPoint(localId)
    suspend fun getCollectionPointRemoteId(id: Int?) = collectionPointDao.get(id)
    suspend fun getCollectionPoints(start: Int, end: Int) = collectionPointDao.get(start, end)
    suspend fun getCollectionPoints(topLeftLat: Double, topLeftLon: Double, bottomRightLat: Double, bottomRightLon: Double) =
        collectionPointDao.get(topLeftLat, topLeftLon, bottomRightLat, bottomRightLon)
    suspend fun getCollectionPointsByIds(ids: List<Int>) = collectionPointDao.getByIds(ids)
    suspend fun getCollectionPointsToSync() = collectionPointDao.toSync()
    /**
     * SyncTourDataUseCase builds its list of client items from this, before asking the server for
     * collection point changes.
     */
    suspend fun getAllTourCollectionPoints(tourId: Int) = collectionPointDao.getAllTour(tourId)
    /**
     * The caller gives offset before limit, but the DAO gets limit before offset. The same swap
     * applies to the three paged methods below.
     */
    suspend fun getAllCollectionPointsPaged(location: Coordinate, offset: Int, limit: Int) =
        collectionPointDao.getAllPaged(location.latitude, location.longitude, limit, offset)
    suspend fun getAllTourCollectionPointsPaged(tourId: Int, location: Coordinate, offset: Int, limit: Int) =
        collectionPointDao.getAllTourPaged(tourId, location.latitude, location.longitude, limit, offset)
    suspend fun getFilteredAllCollectionPointsPaged(query: String, location: Coordinate, offset: Int, limit: Int) =
        collectionPointDao.getFilteredPaged(query, location.latitude, location.longitude, limit, offset)
    suspend fun getFilteredTourCollectionPointsPaged(query: String, tourId: Int, location: Coordinate, offset: Int, limit: Int) =
        collectionPointDao.getFilteredTourPaged(query, tourId, location.latitude, location.longitude, limit, offset)
    suspend fun insertCollectionPoint(collectionPoint: CollectionPoint) = collectionPointDao.insert(collectionPoint)
    suspend fun saveCollectionPoint(collectionPoint: CollectionPoint) = collectionPointDao.insertOrUpdate(collectionPoint)
    /**
     * downloadCollectionPoints calls this once per batch of at most 100 points.
     */
    suspend fun upsertCollectionPoints(collectionPoints: List<CollectionPoint>) = collectionPointDao.upsert(collectionPoints)
    suspend fun updateCollectionPoint(collectionPoint: CollectionPoint) = collectionPointDao.update(collectionPoint)
    suspend fun updateCollectionPointId(collectionPointId: Int, collectionPointIdNew: Int, needSync: Boolean) =
        collectionPointDao.updateId(collectionPointId, collectionPointIdNew, needSync)
    suspend fun deleteCollectionPoints(ids: List<Int>) = collectionPointDao.deleteCollectionPoints(ids)
    suspend fun deleteCollectionPointsOutOfRange(min: Int, max: Int) = collectionPointDao.deleteCollectionPointsOutOfRange(min, max)

    /**
     * Changes only the listed fields of the stored collection point with this local id.
     */
    suspend fun updateLocalCollectionPoint(
        localId: Int, lastChange: Seconds, street: String?, housenumber: String?, zipcode: String?, city: String?,
        latitude: Double, longitude: Double, country: Int?, needSync: Boolean?, ownerName: String?
    ) {
        // If no collection point has this local id, the method returns without error and writes
        // nothing.
        val stored = collectionPointDao.getCollectionPoint(localId) ?: return
        // copy keeps every field that is not named from the stored row. A null passed for a named
        // nullable field replaces the stored value with null.
        collectionPointDao.update(
            stored.copy(
                lastChange = lastChange, street = street, housenumber = housenumber, zipcode = zipcode, city = city,
                latitude = latitude, longitude = longitude, country = country, needSync = needSync, ownerName = ownerName
            )
        )
    }

    /**
     * Not suspend: it works only on the given list and does not touch the database. Points at
     * distances 120 and 40 give the id of the second with 40.0. An empty list gives a null id with
     * Double.MAX_VALUE, and a nearest point whose id is null also gives a null id.
     */
    fun getClosestCollectionPoint(collectionPoints: List<CollectionPoint>, position: Coordinate): ClosestCollectionPoint =
        collectionPoints.map { ClosestCollectionPoint(it.id, it.coordinate.distanceTo(position)) }
            .minByOrNull { it.distance } ?: ClosestCollectionPoint(null, Double.MAX_VALUE)

    /**
     * downloadBins reads the collection point ids of the tour's stops from this.
     */
    suspend fun getAllCollectionPointToursForId(tourId: Int) = localDatabase.collectionPointTourDao().getAllId(tourId)

    /** Replaces the stops of the tour with the given ones. */
    suspend fun insertCollectionPointTours(tourId: Int, collectionPointTours: List<CollectionPointTour>) {
        // All of the tour's stops are deleted first, so stops missing from the new list are gone
        // afterwards. If the insert then fails, the tour is left with no stops.
        localDatabase.collectionPointTourDao().deleteAllId(tourId)
        // An empty list leaves the tour without stops.
        localDatabase.collectionPointTourDao().insertOrUpdate(collectionPointTours)
    }

    /** Stores the route of a tour with its points and the collection points each point serves. */
    suspend fun insertPointRoute(route: PointRoute, points: List<PointRoutePoint>, pointCollectionPoints: List<PointRoutePointCollectionPoint>) {
        // The route is written first, then its points, then the links. This method deletes
        // nothing, so points dropped from a route stay unless a DAO removes them.
        localDatabase.pointRouteDao().insertOrUpdate(route)
        localDatabase.pointRoutePointDao().insertOrUpdate(points)
        localDatabase.pointRoutePointCollectionPointDao().insertOrUpdate(pointCollectionPoints)
    }

    /**
     * downloadRoute calls this when the server answers 404 for the tour's route.
     */
    suspend fun deletePointRouteForTour(tourId: Int) = localDatabase.pointRouteDao().deleteForTour(tourId)

    /**
     * Changes are inserted or updated only; none are removed here.
     */
    suspend fun insertCollectionPointBinChanges(changes: List<CollectionPointBinChange>) =
        localDatabase.collectionPointBinChangeDao().insertOrUpdate(changes)
    suspend fun getAllCollectionPointBinChangeViews() = localDatabase.collectionPointBinChangeViewDao().getAll()
    /**
     * The tour id may be null and is passed on unchanged.
     */
    suspend fun getCollectionPointRecyclerItemViewsForTourId(tourId: Int?): List<CollectionPointRecyclerItemView> =
        localDatabase.collectionPointRecyclerItemViewDao().getForTourId(tourId)

    // Bins
    suspend fun getAllBins() = binDao.getAll()
    suspend fun getBin(id: Int?) = binDao.getBin(id)
    suspend fun getLocalBin(localId: Int) = binDao.getLocalBin(localId)
    suspend fun getBins(lowerEdge: Int, upperEdge: Int) = binDao.get(lowerEdge, upperEdge)
    suspend fun getBinsFromRemoteIds(ids: List<Int>) = binDao.getAllFromIdsChunked(ids)
    /**
     * downloadBins calls this twice: once for the client items it sends, and once after the
     * upserts and deletes.
     */
    suspend fun getBinsByCollectionPointIds(collectionPointIds: List<Int>) = binDao.getByCollectionPointIds(collectionPointIds)
    suspend fun getCollectionPointBins(localCollectionPointId: Int, collectionPointId: Int?) =
        binDao.getCollectionPointBins(localCollectionPointId, collectionPointId)
    suspend fun getBinFromChipNumber(chipNumber: String?) = binDao.getBinFromChipNumber(chipNumber)
    suspend fun searchBin(name: String?) = binDao.search(name)
    suspend fun getBinsToSync() = binDao.getToSync()
    suspend fun getBinsToDelete() = binDao.getToDelete()
    suspend fun insertBin(bin: Bin) = binDao.insert(bin)
    suspend fun saveBin(bin: Bin) = binDao.insertOrUpdate(bin)
    /**
     * downloadBins calls this once per batch of at most 100 bins.
     */
    suspend fun upsertBins(bins: List<Bin>) = binDao.upsert(bins)
    suspend fun updateBin(bin: Bin) = binDao.update(bin)
    suspend fun updateBinId(localId: Int, id: Int, needsSync: Boolean) = binDao.updateId(localId, id, needsSync)
    suspend fun updateBinCollectionPointId(localId: Int, collectionPointId: Int?) = binDao.updateCollectionPointId(localId, collectionPointId)
    suspend fun deleteBin(localId: Int) = binDao.deleteBin(localId)
    suspend fun deleteBins(localIds: List<Int>) = binDao.deleteBins(localIds)
    suspend fun deleteBinsOutOfRange(lower: Int, upper: Int) = binDao.deleteBinsOutOfRange(lower, upper)
    suspend fun markBinsIsDeleted(localIds: List<Int>) = binDao.markIsDeleted(localIds)

    /**
     * Changes only the listed fields of the stored bin with this local id; the remaining fields
     * keep their stored values.
     */
    suspend fun updateLocalBin(
        localId: Int, lastChange: Seconds, collectionPointId: Int?, localCollectionPointId: Int?, description: String?,
        name: String?, typeId: Int?, fractionId: Int?, volume: Int?, isBlacklisted: Boolean?, chipnumber: String?,
        collectionsPerYear: Int, needSync: Boolean?
    ) {
        // A missing local id makes the method return without writing.
        val stored = binDao.getLocalBin(localId) ?: return
        // collectionsPerYear is the only non-null Int among the new values. Named nullable fields
        // are overwritten even with null.
        binDao.update(
            stored.copy(
                lastChange = lastChange, collectionPointId = collectionPointId, localCollectionPointId = localCollectionPointId,
                description = description, name = name, typeId = typeId, fractionId = fractionId, volume = volume,
                isBlacklisted = isBlacklisted, chipnumber = chipnumber, collectionsPerYear = collectionsPerYear, needSync = needSync
            )
        )
    }

    suspend fun getBinFractionViewsByCollectionPointId(collectionPointId: Int) = localDatabase.binFractionViewDao().getByCollectionPointId(collectionPointId)
    suspend fun getBinFractionViewsByCollectionPointIdsAndFractionIds(collectionPointIds: List<Int>, fractionIds: List<Int>) =
        localDatabase.binFractionViewDao().getByCollectionPointIdsAndFractionIds(collectionPointIds, fractionIds)
    /**
     * Not suspend: it returns a PagingSource that loads pages only when a pager asks for them.
     */
    fun getBinFractionViewsByFractionIdsPaged(fractionIds: List<Int>): PagingSource<Int, BinFractionView> =
        localDatabase.binFractionViewDao().getByFractionIdsPaged(fractionIds)
    fun getFilteredBinFractionViewsPaged(query: String?): PagingSource<Int, BinFractionView> =
        localDatabase.binFractionViewDao().getFilteredPaged(query)
    suspend fun getLockedBinTourListItemViewForTourId(tourId: Int, fractionIds: List<Int>): List<BinTourListItemView> =
        localDatabase.binTourListItemViewDao().getLockedForTourId(tourId, fractionIds)

    // Collection, cleaning and weighing events
    suspend fun getAllCollectionEvents() = collectionEventDao.getAll()
    /**
     * checkNotNull without a message throws IllegalStateException("Required value was null.") when
     * no event has this local id.
     */
    suspend fun getCollectionEvent(localId: Int): CollectionEvent = checkNotNull(collectionEventDao.getCollectionEvent(localId))
    suspend fun insertCollectionEvent(collectionEvent: CollectionEvent) = collectionEventDao.insert(collectionEvent)

    suspend fun getCollectionEventsByBin(binId: Int) = collectionEventDao.getByBin(binId)
    suspend fun getCollectionEventsByLocalBin(localBinId: Int) = collectionEventDao.getByLocalBin(localBinId)
    suspend fun getLatestCollectionEventForBin(binId: Int) = collectionEventDao.getLatestByBin(binId)
    /**
     * The ids are split into chunks of LocalDatabase.chunkSize, one query runs per chunk, and the
     * results are joined in chunk order. With a chunk size of n, 2n + 1 ids make three queries,
     * and an empty list makes none.
     */
    suspend fun getLatestCollectionEventsForBins(binIds: List<Int>) =
        binIds.chunked(LocalDatabase.chunkSize).flatMap { collectionEventDao.getLatestByBins(it) }
    fun observeLatestCollectionEvents() = collectionEventDao.observeLatest()
    suspend fun getCollectionEventsForTourAndRecordTimeRange(tourId: Int, start: MilliSeconds, end: MilliSeconds) =
        collectionEventDao.getAllForTourAndTimeRange(tourId, start, end)

    /** Events still to send: forced, every one that needs syncing, else only those whose queue time has passed. */
    suspend fun getCollectionEventsToSync(forceSync: Boolean) =
        if (forceSync) collectionEventDao.getToSyncForce() else collectionEventDao.getToSync(System.currentTimeMillis())
    /**
     * The change time is now in whole seconds, so 12,345,999 ms becomes 12,345.
     */
    suspend fun setCollectionEventComment(localId: Int, comment: String?) =
        collectionEventDao.setComment(localId, comment, Seconds(System.currentTimeMillis() / 1000))
    suspend fun updateCollectionEventId(localId: Int, id: Int, needsSync: Boolean) = collectionEventDao.updateId(localId, id, needsSync)
    suspend fun updateCollectionEventBinId(localId: Int, binId: Int?) = collectionEventDao.updateCollectionEventBinId(localId, binId)
    suspend fun insertCleaningEvent(cleaningEvent: CleaningEvent) = localDatabase.cleaningEventDao().insert(cleaningEvent)
    suspend fun getCleaningEventsToSync() = localDatabase.cleaningEventDao().getToSync()
    suspend fun updateCleaningEventId(localId: Int, id: Int, needsSync: Boolean) = localDatabase.cleaningEventDao().updateId(localId, id, needsSync)
    suspend fun updateCleaningEventBinId(localId: Int, binId: Int?) = localDatabase.cleaningEventDao().updateCleaningEventBinId(localId, binId)
    suspend fun updateCleaningEventCollectionPointId(localId: Int, collectionPointId: Int?) =
        localDatabase.cleaningEventDao().updateCleaningEventCollectionPointId(localId, collectionPointId)
    suspend fun insertWeighingEvent(weighingEvent: WeighingEvent) = localDatabase.weighingEventDao().insert(weighingEvent)
    suspend fun getWeighingEventsToSync() = localDatabase.weighingEventDao().getToSync()
    suspend fun deleteWeighingEventByLocalId(localId: Int) = localDatabase.weighingEventDao().deleteByLocalId(localId)

    // Employee histories
    suspend fun insertEmployeeHistories(employeeHistories: List<EmployeeHistory>) = employeeHistoryDao.insertAll(employeeHistories)
    /**
     * Unlike insertEmployeeHistories, any exception from the insert is caught and reported as
     * false instead of being thrown.
     */
    suspend fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>): Boolean =
        runCatching { employeeHistoryDao.insertAll(employeeHistories) }.isSuccess
    suspend fun getEmployeeHistoriesToSync() = employeeHistoryDao.getToSync()
    suspend fun updateEmployeeHistoryNeedSync(id: Int, needSync: Boolean) = employeeHistoryDao.setNeedSync(id, needSync)
    suspend fun deleteOldEmployeeHistories(before: String): Int = employeeHistoryDao.deleteOldItems(before)
    suspend fun getLastEmployeeHistoryGroupTs(vehicleId: Int): Long? = employeeHistoryDao.getLastGroupTs(vehicleId)

    /** The histories of the vehicle's last group (the crew last signed on). */
    suspend fun getLastEmployeeHistories(vehicleId: Int): List<EmployeeHistory> {
        // Only one DAO query gives the vehicle's latest group value.
        val groupTs = employeeHistoryDao.getLastGroupTs(vehicleId)
        // The whole history table is loaded and filtered in memory. A row is kept when it belongs
        // to the vehicle and its groupTs value equals the latest group value.
        return employeeHistoryDao.getAll().filter { it.vehicleId == vehicleId && it.groupTs.value == groupTs }
    }

    /** Per employee, vehicle and kind of work, the last history that is not an end: work still open. */
    suspend fun getAllOpenEmployeeHistories(): List<EmployeeHistory> =
        employeeHistoryDao.getAll().groupBy { Triple(it.employeeId, it.vehicleId, it.workType) }.values
            .mapNotNull { histories -> histories.maxWithOrNull(compareBy({ it.time }, { it.id ?: 0 })) }
            .filter { it.workEvent != EmployeeHistoryWorkEvent.End.ordinal }

    /**
     * Gives the driver's history only while that driver's work is not ended.
     */
    suspend fun getLastEmployeeHistoryDriverNotEnd(groupTs: Long?, vehicle: Vehicle?): EmployeeHistory? {
        // A missing group or vehicle returns null without a query.
        if (groupTs == null || vehicle == null) return null
        // Only the single history the DAO returns is checked. If it is an End, the result is null,
        // even when earlier histories were not.
        return employeeHistoryDao.getLastEmployeeHistoryDriver(groupTs, vehicle.id)
            ?.takeIf { it.workEvent != EmployeeHistoryWorkEvent.End.ordinal }
    }

    /**
     * Gives, per loader, the history the DAO lists first, dropping those that are an End.
     */
    suspend fun getLastEmployeeHistoryLoadersNotEnd(groupTs: Long?, vehicle: Vehicle?): List<EmployeeHistory> {
        // A missing group or vehicle gives an empty list without a query.
        if (groupTs == null || vehicle == null) return emptyList()
        // groupBy keeps the DAO's order, so the first row per employee is the one judged. Rows [4
        // End, 4 Start, 7 Start] keep 4's End, which the filter then drops, and 7's Start.
        return employeeHistoryDao.getLastEmployeeHistoryLoaders(groupTs, vehicle.id)
            .groupBy { it.employeeId }.values.map { it.first() }
            .filter { it.workEvent != EmployeeHistoryWorkEvent.End.ordinal }
    }

    /**
     * The driver's history is turned into the matching Employee. The result is null when the
     * history is missing or ended, or when no employee row has that id.
     */
    suspend fun getLastEmployeeDriverNotEnd(groupTs: Long?, vehicle: Vehicle?): Employee? =
        getLastEmployeeHistoryDriverNotEnd(groupTs, vehicle)?.let { localDatabase.employeeDao().getEmployees(listOf(it.employeeId)).firstOrNull() }

    /**
     * One employee lookup covers all open loader ids; an empty id list is passed through as is.
     */
    suspend fun getLastEmployeeLoadersNotEnd(groupTs: Long?, vehicle: Vehicle?): List<Employee> =
        localDatabase.employeeDao().getEmployees(getLastEmployeeHistoryLoadersNotEnd(groupTs, vehicle).map { it.employeeId })

    /** The driver on the vehicle: the one still on shift, else the vehicle's default driver. */
    suspend fun getSelectedEmployeeDriver(groupTs: Long?, vehicle: Vehicle?): Employee? =
        getLastEmployeeDriverNotEnd(groupTs, vehicle)
            ?: vehicle?.defaultDriverId?.let { localDatabase.employeeDao().getEmployees(listOf(it)).firstOrNull() }

    /** The loaders on the vehicle: those still on shift, else the vehicle's default co-drivers. */
    suspend fun getSelectedEmployeeLoaders(groupTs: Long?, vehicle: Vehicle?): List<Employee> =
        getLastEmployeeLoadersNotEnd(groupTs, vehicle).ifEmpty {
            // Used only when no loader is still open. Empty co-driver slots are skipped, so slots
            // 2 and 4 being null leave two ids.
            val ids = listOfNotNull(vehicle?.defaultCoDriver1Id, vehicle?.defaultCoDriver2Id, vehicle?.defaultCoDriver3Id, vehicle?.defaultCoDriver4Id)
            // When the vehicle is null, the ids are empty and the DAO is asked with an empty list.
            localDatabase.employeeDao().getEmployees(ids)
        }

    // Route status
    suspend fun getAllRouteStatusItemsForSession(sessionKey: String?) = routeStatusDao.getAllForSession(sessionKey)
    suspend fun getAllRouteStatusItemsForSync() = routeStatusDao.getAllForSync()
    suspend fun markRouteStatusItemsAsSynced(localIds: List<Long>) = routeStatusDao.markAsSynced(localIds)
    /**
     * Each entry's needSync is replaced by the parameter before the upsert, so entries are stored
     * as not needing sync unless true is passed.
     */
    suspend fun upsertRouteStatusEntries(entries: List<RouteStatusEntry>, needSync: Boolean = false) =
        routeStatusDao.upsert(entries.map { it.copy(needSync = needSync) })
    suspend fun deleteRouteStatusItemsByRemoteId(ids: List<Int>) = routeStatusDao.deleteRouteStatusItemsByRemoteId(ids)
    suspend fun deleteRouteStatusItemsBeforeDate(date: Seconds) = routeStatusDao.deleteBefore(date)

    // Bulky waste
    suspend fun getAllBulkyWasteZones() = localDatabase.bulkyWasteZoneDao().getAll()
    /**
     * Throws IllegalStateException("Required value was null.") when the zone is not stored. The
     * same holds for getBulkyWasteTour, getBulkyWasteOrder and getBulkyWasteAddress.
     */
    suspend fun getBulkyWasteZone(id: Int): BulkyWasteZone = checkNotNull(localDatabase.bulkyWasteZoneDao().getBulkyWasteZone(id))
    suspend fun insertBulkyWasteZones(items: List<BulkyWasteZone>) = localDatabase.bulkyWasteZoneDao().insertAll(items)
    suspend fun deleteBulkyWasteZones(ids: List<Int>) = localDatabase.bulkyWasteZoneDao().deleteItems(ids)
    suspend fun getAllBulkyWasteTours() = localDatabase.bulkyWasteTourDao().getAll()
    suspend fun getBulkyWasteTour(id: Int): BulkyWasteTour = checkNotNull(localDatabase.bulkyWasteTourDao().getBulkyWasteTour(id))
    suspend fun insertBulkyWasteTours(items: List<BulkyWasteTour>) = localDatabase.bulkyWasteTourDao().insertAll(items)
    suspend fun deleteBulkyWasteTours(ids: List<Int>) = localDatabase.bulkyWasteTourDao().deleteItems(ids)

    /** Deletes the bulky-waste tours planned more than [days] days ago (their orders and items go with them). */
    suspend fun deleteOldBulkyWasteTours(days: Int) {
        // The cut-off is in epoch seconds; 24L makes the product a Long. With days = 7, 604,800
        // seconds are subtracted from now.
        val before = System.currentTimeMillis() / 1000 - days * 24L * 60 * 60
        // The ids of the older tours are collected first, then removed through
        // deleteBulkyWasteTours. When no tour is older, an empty list is passed.
        deleteBulkyWasteTours(localDatabase.bulkyWasteTourDao().getBefore(before).map { it.id })
    }
    suspend fun getAllBulkyWasteOrders() = localDatabase.bulkyWasteOrderDao().getAll()
    suspend fun getBulkyWasteOrders(tourId: Int) = localDatabase.bulkyWasteOrderDao().getByBulkyWasteTourId(tourId)
    suspend fun getBulkyWasteOrder(id: Int): BulkyWasteOrder = checkNotNull(localDatabase.bulkyWasteOrderDao().getBulkyWasteOrder(id))
    /**
     * Unlike getBulkyWasteOrder, this returns the DAO's result without checkNotNull.
     */
    suspend fun getBulkyWasteOrderNullable(id: Int) = localDatabase.bulkyWasteOrderDao().getBulkyWasteOrderNullable(id)
    suspend fun insertBulkyWasteOrders(items: List<BulkyWasteOrder>) = localDatabase.bulkyWasteOrderDao().insertAll(items)
    suspend fun deleteBulkyWasteOrders(ids: List<Int>) = localDatabase.bulkyWasteOrderDao().deleteItems(ids)
    suspend fun getAllBulkyWasteOrderItems() = bulkyWasteOrderItemDao.getAll()
    suspend fun getAllBulkyWasteOrderItemsToSync() = bulkyWasteOrderItemDao.getAllToSync()
    suspend fun getBulkyWasteOrderItem(id: Int) = bulkyWasteOrderItemDao.getBulkyWasteOrderItem(id)
    suspend fun getBulkyWasteOrderItems(orderIds: List<Int>) = bulkyWasteOrderItemDao.getByBulkyWasteOrderIds(orderIds)
    suspend fun insertBulkyWasteOrderItems(items: List<BulkyWasteOrderItem>) = bulkyWasteOrderItemDao.insertAll(items)
    suspend fun deleteBulkyWasteOrderItems(ids: List<Int>) = bulkyWasteOrderItemDao.deleteItems(ids)
    /**
     * The need-sync flag is written as the Int 0, as it is for images in
     * resetBulkyWasteOrderItemImageNeedSync.
     */
    suspend fun resetBulkyWasteOrderItemNeedSync(id: Int) = bulkyWasteOrderItemDao.setNeedSync(id, 0)
    /**
     * Each of these setters stamps now() as the item's change time alongside the new value.
     */
    suspend fun setBulkyWasteOrderItemComment(id: Int, comment: String?) = bulkyWasteOrderItemDao.setComment(id, now(), comment)
    suspend fun setBulkyWasteOrderItemExecutionVolume(id: Int, volume: Double?) = bulkyWasteOrderItemDao.setExecutionVolume(id, now(), volume)
    suspend fun setBulkyWasteOrderItemSignature(id: Int, signature: String?) = bulkyWasteOrderItemDao.setSignature(id, now(), signature)
    /**
     * A null reason picks the DAO call without a reason argument; otherwise the reason is passed
     * along with demand set to true.
     */
    suspend fun activateBulkyWasteOrderItem(orderItemId: Int, reason: String? = null) =
        if (reason == null) bulkyWasteOrderItemDao.setDemand(orderItemId, now(), true)
        else bulkyWasteOrderItemDao.setDemand(orderItemId, now(), true, reason)
    suspend fun deactivateBulkyWasteOrderItem(orderItemId: Int) = bulkyWasteOrderItemDao.setDemand(orderItemId, now(), false)
    suspend fun markBulkyWasteOrderItemDone(id: Int, vehicleId: Int) = setState(id, BulkyWasteOrderItemState.PROCESSED_INT, vehicleId)
    suspend fun markBulkyWasteOrderItemCancelled(id: Int, vehicleId: Int) = setState(id, BulkyWasteOrderItemState.CANCELLED_INT, vehicleId)
    /**
     * markBulkyWasteOrderItemOpen and resetBulkyWasteOrderItem make the same setState call with
     * NEW_INT.
     */
    suspend fun markBulkyWasteOrderItemOpen(id: Int, vehicleId: Int) = setState(id, BulkyWasteOrderItemState.NEW_INT, vehicleId)
    suspend fun resetBulkyWasteOrderItem(id: Int, vehicleId: Int) = setState(id, BulkyWasteOrderItemState.NEW_INT, vehicleId)
    suspend fun getBulkyWasteOrderItemImages(orderItemId: Int) = localDatabase.bulkyWasteOrderItemImageDao().getByOrderItemId(orderItemId)
    suspend fun getBulkyWasteOrderItemImagesToSync(orderItemId: Int) = localDatabase.bulkyWasteOrderItemImageDao().getByOrderItemIdToSync(orderItemId)
    suspend fun insertBulkyWasteOrderItemImages(params: List<BulkyWasteOrderItemImage>) = localDatabase.bulkyWasteOrderItemImageDao().insertAll(params)
    suspend fun resetBulkyWasteOrderItemImageNeedSync(id: Int) = localDatabase.bulkyWasteOrderItemImageDao().setNeedSync(id, 0)
    suspend fun getBulkyWasteAddress(id: Int): BulkyWasteAddress = checkNotNull(localDatabase.bulkyWasteAddressDao().getBulkyWasteAddress(id))
    suspend fun getBulkyWasteAddresses(from: Int, to: Int) = localDatabase.bulkyWasteAddressDao().getBetween(from, to)
    suspend fun getBulkyWasteAddresses(ids: List<Int>) = localDatabase.bulkyWasteAddressDao().getByIds(ids)
    suspend fun insertBulkyWasteAddresses(items: List<BulkyWasteAddress>) = localDatabase.bulkyWasteAddressDao().insertAll(items)
    suspend fun deleteBulkyWasteAddresses(ids: List<Int>) = localDatabase.bulkyWasteAddressDao().deleteItems(ids)
    suspend fun deleteBulkyWasteAddressesOutOfRange(min: Int, max: Int) = localDatabase.bulkyWasteAddressDao().deleteOutOfRange(min, max)

    /**
     * Two times are written: now() in epoch seconds and ZonedDateTime.now().toString(). The second
     * is ISO-8601 text in the device's zone, with offset and zone id.
     */
    private suspend fun setState(id: Int, state: Int, vehicleId: Int) =
        bulkyWasteOrderItemDao.setState(id, now(), state, vehicleId, java.time.ZonedDateTime.now().toString())

    /**
     * The current time in whole epoch seconds; the millisecond part is dropped by integer
     * division.
     */
    private fun now() = Seconds(System.currentTimeMillis() / 1000)

    companion object {
        // These are the preference keys. Changing one makes the stored choice read as its default
        // (-1 or false).
        private const val KEY_LAST_VEHICLE = "lastUsedVehicleId"
        private const val KEY_LAST_TOUR = "lastUsedTourId"
        private const val KEY_LAST_FRACTION = "lastUsedFractionId"
        private const val KEY_LAST_ALL_WEEKDAYS = "lastUsedAllWeekdays"
    }
}
