/*
 * Fills an in-memory Room database with one fraction, tour 1, and two collection points on that
 * tour, each with one bin. It then calls GetTableAllCollectionPointToursUseCase and
 * FilterCollectionPointRecyclerItemsByDistance directly, with a TourCache that nothing else
 * touches. The table's rows feed the distance filter, so the range test builds the table first.
 * Each test instance gets its own database and calls seedTour itself.
 */
package at.beltavio.awm.follow

import androidx.preference.PreferenceManager
import androidx.room.Room

import at.beltavio.awm.follow.domain.FilterCollectionPointRecyclerItemsByDistance
import at.beltavio.awm.follow.domain.GetTableAllCollectionPointToursUseCase
import at.beltavio.awm.follow.domain.GetTableAllCollectionPointToursUseCaseParams
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.CollectionPointTour
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guided tour's table: the tour's points from Room, and the points in range of the vehicle. */
@RunWith(RobolectricTestRunner::class)
class FollowTableTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the DAO calls run inside runBlocking on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    private val localDataSource = LocalDataSource(database, PreferenceManager.getDefaultSharedPreferences(context))
    /**
     * A fresh cache that both use cases share within a test.
     */
    private val tourCache = TourCache()

    @After
    fun close() = database.close()

    private fun seedTour() = runBlocking {
        database.fractionDao().insert(Fraction(3, Seconds(1), "Restmüll"))
        // Tour id 1 carries fraction 3, matching the fraction inserted above.
        database.tourDao().insertOrUpdate(Tour(1, Seconds(1), "Tour A", null, null, 1, 1, null, 7, null, 3, null, 0, null, null, 0))
        // Inserted in reverse order: the table lists them by their sequence in the tour.
        listOf(Triple(11, 48.2010, 2), Triple(10, 48.2000, 1)).forEach { (id, latitude, sequence) ->
            database.collectionPointDao().insertOrUpdate(CollectionPoint(street = "Gasse $id", housenumber = "1", latitude = latitude, longitude = 16.37, ownerName = null, id = id))
            // The links get ids 110 and 111, tie each point to tour 1, and carry the point's
            // sequence.
            database.collectionPointTourDao().insertOrUpdate(CollectionPointTour(100 + id, 1, id, sequence))
            // Bin ids become 210 for point 10 and 211 for point 11, both with fraction 3.
            database.binDao().insertOrUpdate(Bin(Seconds(1), collectionPointId = id, fractionId = 3, volume = 120, id = 200 + id, collectionsPerYear = 26))
        }
    }

    @Test
    fun tableListsTheTourPointsInSequenceWithTheirBins() = runBlocking {
        seedTour()
        val items = GetTableAllCollectionPointToursUseCase(localDataSource, tourCache)(
            GetTableAllCollectionPointToursUseCaseParams(1, GuideMode.PacMan)
        ).getOrThrow()

        // Point 10 comes first because it has sequence 1, even though point 11 was inserted first.
        assertEquals(listOf(10, 11), items.map { it.point.id })
        // Each row holds only its own point's bin.
        assertEquals(listOf(listOf(210), listOf(211)), items.map { point -> point.bins.map { it.id } })
        // The row's fraction names come from the bins' fraction 3.
        assertEquals(listOf("Restmüll"), items.first().binFractions.map { it.name })
    }

    @Test
    fun rangeHoldsOnlyPointsWithinTheRadiusNearestFirst() = runBlocking {
        seedTour()
        val items = GetTableAllCollectionPointToursUseCase(localDataSource, tourCache)(
            GetTableAllCollectionPointToursUseCaseParams(1, GuideMode.PacMan)
        ).getOrThrow()
        // About 100 m lie between the two points; a vehicle 20 m from the first sees only it.
        val inRange = FilterCollectionPointRecyclerItemsByDistance(tourCache)(
            FilterCollectionPointRecyclerItemsByDistance.Params(items, 50, Coordinate(48.20018, 16.37))
        ).getOrThrow()

        // Point 11 lies about 0.00082 degrees of latitude, roughly 91 m, from the vehicle, which
        // is outside the 50 radius, so only point 10 remains.
        assertEquals(listOf(10), inRange.map { it.point.id })
    }
}
