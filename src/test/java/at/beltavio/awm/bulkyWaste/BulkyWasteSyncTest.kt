package at.beltavio.awm.bulkyWaste

import android.content.SharedPreferences
import at.beltavio.awm.bulkyWaste.di.bulkyWasteModule
import at.beltavio.awm.bulkyWaste.services.BulkyWasteSyncService
import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.networkingcore.di.networkingModule
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BulkyWasteSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, localDataSourceModule, foregroundModule, bulkyWasteModule)
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theSyncServiceFetchesTheOrdersOfTheCachedTour() = runBlocking {
        koin.get<SharedPreferences>().edit().putString(context.getString(R.string.webservice_url), server.webserviceUrl).commit()
        val tourCache = koin.get<TourCache>()
        tourCache.bulkyWasteTourId.value = 1

        val localDataSource = koin.get<LocalDataSource>()
        // the zone and tour Home has synced and the driver picked
        val gson = koin.get<Gson>()
        localDataSource.insertBulkyWasteZones(server.rows("bulkyWasteZones").map { gson.fromJson(it, BulkyWasteZone::class.java) })
        localDataSource.insertBulkyWasteTours(server.rows("bulkyWasteTours").map { gson.fromJson(it, BulkyWasteTour::class.java) })
        Robolectric.buildService(BulkyWasteSyncService::class.java).get().executeLoopingWork(false)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(1, 2), localDataSource.getBulkyWasteOrders(1).map { it.id }.sorted())
        assertEquals(3, localDataSource.getAllBulkyWasteOrderItems().size)
        assertEquals("Lindengasse", localDataSource.getBulkyWasteAddress(2).street)
        // the diff is handed on for the "data updated" dialog
        assertEquals(2, tourCache.bulkyWasteOrderDataChangedDiff.value?.orders?.size)
    }
}
