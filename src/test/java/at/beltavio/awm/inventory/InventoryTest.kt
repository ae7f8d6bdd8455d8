package at.beltavio.awm.inventory

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import at.beltavio.awm.core.R as CoreR
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.inventory.domain.DownloadBinsUseCase
import at.beltavio.awm.inventory.domain.DownloadCollectionPointsUseCase
import at.beltavio.awm.inventory.domain.GetBinsUseCase
import at.beltavio.awm.inventory.domain.RequestCollectionPointsParams
import at.beltavio.awm.inventory.domain.RequestCollectionPointsUseCase
import at.beltavio.awm.inventory.domain.SyncInventoryManualUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.gps.HereGPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import com.google.gson.Gson
import com.here.sdk.location.LocationEngine
import java.io.File
import kotlinx.coroutines.flow.toList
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

/** Inventory on the app's Room database and the driver's position (demo GPS playback). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InventoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).build()
    private val local = LocalDataSource(database, PreferenceManager.getDefaultSharedPreferences(app))
    private val locationManager = LocationManager(HereGPSLocationProvider { LocationEngine() }, app.contentResolver, ToastManagerFake())

    @After
    fun close() = database.close()

    private fun point(id: Int, latitude: Double, longitude: Double) =
        CollectionPoint(street = "Hauptstraße", housenumber = "$id", latitude = latitude, longitude = longitude,
            lastChange = Seconds(1), ownerName = null, id = id)

    @Test
    fun job1_collectionPointsNearTheDriverNearestFirstAndTheirBins() = runBlocking {
        local.upsertCollectionPoints(listOf(point(2, 48.257, 16.401), point(4, 48.24, 16.43), point(1, 48.256, 16.399), point(3, 48.2585, 16.4035)))
        local.upsertBins(listOf(Bin(Seconds(1), collectionPointId = 1, name = "B1", collectionsPerYear = 52, id = 1),
            Bin(Seconds(1), collectionPointId = 2, name = "B3", collectionsPerYear = 52, id = 3)))
        // The driver stands at point 1 (demo GPS, one CSV line).
        locationManager.listenForLocationUpdates(LocationManager.Source.CSV.Lines(listOf("48.2560;16.3990;12.12.2026 08:00:00"))).toList()

        val near = RequestCollectionPointsUseCase(local, locationManager)(RequestCollectionPointsParams(200)).getOrThrow()

        assertEquals(listOf(1, 2), near.map { it.id })
        assertEquals(listOf("B1"), GetBinsUseCase(local)(near.first()).getOrThrow().map { it.name })
    }

    @Test
    fun withoutAPositionNoCollectionPointIsOffered() = runBlocking {
        local.upsertCollectionPoints(listOf(point(1, 48.256, 16.399)))
        assertEquals(emptyList<CollectionPoint>(), RequestCollectionPointsUseCase(local, locationManager)(RequestCollectionPointsParams(200)).getOrThrow())
    }

    @Test
    fun job4_manualSyncSendsNewBinsAndLoadsTheServersInventory() = runBlocking {
        val server = StandInServer.start(File("stubs/server/data.json"))
        val koin = startKoin { androidContext(app); modules(networkingModule, localDataSourceModule, foregroundModule) }.koin
        try {
            koin.get<android.content.SharedPreferences>().edit().putString(app.getString(CoreR.string.webservice_url), server.webserviceUrl).commit()
            // HomeRemoteDataSource as homeModule builds it
            val remote = Retrofit.Builder().client(koin.get()).baseUrl(app.getString(CoreR.string.webservice_url_value))
                .addConverterFactory(GsonConverterFactory.create(koin.get<Gson>())).build().create(HomeRemoteDataSource::class.java)
            val stored = koin.get<LocalDataSource>()
            stored.upsertCollectionPoints(listOf(point(1, 48.256, 16.399)))
            stored.insertBin(Bin(Seconds(2), collectionPointId = 1, name = "NEW", volume = 120, needSync = true, collectionsPerYear = 0))

            SyncInventoryManualUseCase(koin.get(), koin.get(), koin.get(), koin.get(),
                DownloadCollectionPointsUseCase(stored, remote), DownloadBinsUseCase(stored, remote))(Unit).getOrThrow()

            assertEquals("NEW", server.rows("bins").last()["name"].asString)
            assertEquals(emptyList<Bin>(), stored.getBinsToSync())
            assertEquals(setOf(1, 2, 3, 4), stored.getCollectionPoints(0, 1000).mapNotNull { it.id }.toSet())
            assertEquals(server.rows("bins").size, stored.getBins(0, 1000).size)
        } finally {
            stopKoin()
            server.stop()
        }
    }
}
