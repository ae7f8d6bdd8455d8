/*
 * Checks LocalDataSource against a Room database held in memory. Vehicles, employees and tours go
 * in through its insert methods and are read back, while the rows behind the bin views are written
 * with raw SQL through the database's writable helper. JUnit builds a new test instance for each
 * test, so the database and its rows never carry over, and each test blocks on its suspend calls
 * with runBlocking.
 */
package at.beltavio.awm.localdatasource

import androidx.preference.PreferenceManager
import androidx.room.Room
import at.beltavio.awm.localdatasource.models.Employee
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.time.Seconds
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDataSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built anew for each test instance; close() below releases it after every test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
    private val localDataSource = LocalDataSource(database, PreferenceManager.getDefaultSharedPreferences(context))

    @After
    fun close() = database.close()

    @Test
    fun findsTheVehicleByExternalIdAndItsDefaultDriver() = runBlocking {
        // The 3 among these arguments is the id of the employee inserted below, and the driver
        // lookup at the end of this test finds Anna only through that link.
        val vehicle = Vehicle(7, Seconds(1), "Truck 7", "W-7", null, 3, null, null, null, null, 2, null, null, null, null, null, "ext-7")
        localDataSource.insertVehicles(listOf(vehicle))
        localDataSource.insertEmployees(listOf(Employee(3, Seconds(1), true, "3", "Anna", "Berg")))

        assertEquals(vehicle, localDataSource.searchVehicleByExternalId("ext-7"))
        // With null as the first argument, the driver is expected to come from the vehicle, giving
        // the employee with id 3.
        assertEquals("Anna", localDataSource.getSelectedEmployeeDriver(null, vehicle)?.firstname)
    }

    @Test
    fun aTourKeepsItsStartDateInTheDriversZone() = runBlocking {
        val zone = TimeZone.getDefault()
        // The default zone is global to the JVM, so it is swapped for a fixed one and restored in
        // finally even when the assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"))
        try {
            val tour = Tour(1, Seconds(1), "Tour A", null, null, 1, 1, Date(1700000000000L), null, null, null, null, 0, null, null, 0)
            localDataSource.insertTours(listOf(tour))
            // Equality after the round trip shows the stored start date reads back as the same
            // instant while the default zone is not UTC.
            assertEquals(tour, localDataSource.getTour(1))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aBinListItemOfATourCarriesTheTourName() = runBlocking {
        insertATourWithALockedPaperBin()
        assertEquals(listOf("Tour A"), database.binListItemViewDao().getForTourId(1).map { it.tourName })
    }

    @Test
    fun aLockedBinOfATourCarriesItsFraction() = runBlocking {
        insertATourWithALockedPaperBin()
        // The second argument lists fraction ids; bin 9 has fraction 5, so exactly one item with
        // fraction 5 is expected.
        assertEquals(listOf(5), localDataSource.getLockedBinTourListItemViewForTourId(1, listOf(5)).map { it.binFractionid })
    }

    /** Tour 1 ("Tour A", first fraction 5 "Paper") stops at collection point 12, which has the locked paper bin 9. */
    private fun insertATourWithALockedPaperBin() = with(database.openHelper.writableDatabase) {
        // Rows go in parent first: the fraction the tour names as its first fraction, then the
        // tour, the collection point, the link between them, and the bin that references both
        // point and fraction.
        execSQL("INSERT INTO Fraction (id, lastChange, name) VALUES (?, ?, ?)", arrayOf<Any>(5, 1, "Paper"))
        execSQL("INSERT INTO Tour (id, lastChange, name, weekday, rhythm, firstFractionId, type) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf<Any>(1, 1, "Tour A", 1, 1, 5, 0))
        execSQL("INSERT INTO CollectionPoint (latitude, longitude, id) VALUES (?, ?, ?)", arrayOf<Any>(48.2, 16.3, 12))
        // Links tour 1 to point 12; the bin reaches the tour only through this row and its own
        // collectionPointId.
        execSQL("INSERT INTO CollectionPointTour (id, tourId, collectionPointId, sequence) VALUES (?, ?, ?, ?)", arrayOf<Any>(3, 1, 12, 1))
        // isBlacklisted is 1 here, the flag that makes this the locked bin of the helper's
        // description.
        execSQL("INSERT INTO Bin (lastChange, collectionPointId, fractionId, id, isBlacklisted, collectionsPerYear) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any>(1, 12, 5, 9, 1, 26))
    }
}
