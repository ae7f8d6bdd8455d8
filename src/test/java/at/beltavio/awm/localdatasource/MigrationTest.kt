package at.beltavio.awm.localdatasource

import at.beltavio.awm.localdatasource.di.localDataSourceModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private fun start() = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(localDataSourceModule)
    }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aVersion135DatabaseKeepsItsRouteStatusWhenItMigratesTo136() = runBlocking {
        // The app's database file as version 135 left it: route status still in the RouteStatus table.
        val old = start().get<LocalDatabase>()
        with(old.openHelper.writableDatabase) {
            execSQL("DROP TABLE RouteStatusEntry")
            execSQL("CREATE TABLE RouteStatus (latitude REAL, longitude REAL, vehicleId INTEGER NOT NULL, tourId INTEGER NOT NULL, collectionPointId INTEGER NOT NULL, sequence INTEGER NOT NULL, date INTEGER, status INTEGER NOT NULL)")
            execSQL("INSERT INTO RouteStatus VALUES (48.2, 16.3, 7, 4, 12, 3, 1700000000, 2)")
            version = 135
        }
        old.close()
        stopKoin()

        val entries = start().get<LocalDataSource>().getAllRouteStatusItemsForSync()
        assertEquals(listOf(12 to 3), entries.map { it.collectionPointId to it.sequence })
    }
}
