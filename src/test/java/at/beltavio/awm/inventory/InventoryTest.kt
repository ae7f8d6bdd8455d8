/*
 * Calls RequestCollectionPointsUseCase directly on a LocalDataSource backed by an in-memory Room
 * database, and on a LocationManager that is never fed a position. The single test stores one
 * collection point and checks that the use case, with no known position, offers none.
 */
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
    /**
     * Nothing plays back a location here, so this manager has no position when the use case asks
     * for one.
     */
    private val locationManager = LocationManager(HereGPSLocationProvider { LocationEngine() }, app.contentResolver, ToastManagerFake())

    @After
    fun close() = database.close()

    /**
     * Builds a Hauptstraße point whose house number is its id.
     */
    private fun point(id: Int, latitude: Double, longitude: Double) =
        CollectionPoint(street = "Hauptstraße", housenumber = "$id", latitude = latitude, longitude = longitude,
            lastChange = Seconds(1), ownerName = null, id = id)

    @Test
    fun withoutAPositionNoCollectionPointIsOffered() = runBlocking {
        // The stored point exists, so an empty result can only come from the missing position.
        local.upsertCollectionPoints(listOf(point(1, 48.256, 16.399)))
        // getOrThrow makes the test fail if the use case returns an error instead of an empty
        // list.
        assertEquals(emptyList<CollectionPoint>(), RequestCollectionPointsUseCase(local, locationManager)(RequestCollectionPointsParams(200)).getOrThrow())
    }
}
