package at.beltavio.awm.bulkyWaste

import android.content.SharedPreferences
import at.beltavio.awm.bulkyWaste.di.bulkyWasteModule
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemCancelledUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemExecutionVolumeUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemExecutionVolumeUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemSignatureUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemSignatureUseCaseParams
import at.beltavio.awm.bulkyWaste.services.BulkyWasteSyncService
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.shared.core.time.Seconds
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
import android.os.Looper
import at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel
import at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.SynchronizedState
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel
import at.beltavio.awm.core.di.coreModule
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BulkyWasteJobsTest {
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

    private val localDataSource get() = koin.get<LocalDataSource>()
    private val tourCache get() = koin.get<TourCache>()
    private val gson get() = koin.get<Gson>()

    /** The zone, tour and vehicle Home has synced and the driver picked, then one pass of the sync service. */
    private suspend fun pickTourAndSync() {
        koin.get<SharedPreferences>().edit().putString(context.getString(R.string.webservice_url), server.webserviceUrl).commit()
        localDataSource.insertFractions(server.rows("fractions").map { gson.fromJson(it, Fraction::class.java) })
        localDataSource.insertBulkyWasteZones(server.rows("bulkyWasteZones").map { gson.fromJson(it, BulkyWasteZone::class.java) })
        localDataSource.insertBulkyWasteTours(server.rows("bulkyWasteTours").map { gson.fromJson(it, BulkyWasteTour::class.java) })
        tourCache.currentVehicle.value = gson.fromJson(server.rows("vehicles")[0], Vehicle::class.java)
        tourCache.bulkyWasteTourId.value = 1
        Robolectric.buildService(BulkyWasteSyncService::class.java).get().executeLoopingWork(false)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anOrderItemNotPossibleWithVolumeAndSignatureIsSentByTheSync() = runBlocking {
        pickTourAndSync()
        koin.get<MarkBulkyWasteOrderItemCancelledUseCase>()(3).getOrThrow()
        koin.get<SetBulkyWasteOrderItemExecutionVolumeUseCase>()(SetBulkyWasteOrderItemExecutionVolumeUseCaseParams(3, 1.5)).getOrThrow()
        koin.get<SetBulkyWasteOrderItemSignatureUseCase>()(SetBulkyWasteOrderItemSignatureUseCaseParams(3, "c2lnbmF0dXJl")).getOrThrow()

        Robolectric.buildService(BulkyWasteSyncService::class.java).get().executeLoopingWork(false)

        val sent = server.rows("bulkyWasteOrderItems").single { it["id"].asInt == 3 }
        assertEquals(3, sent["state"].asInt)
        assertEquals(1.5, sent["executionVolume"].asDouble, 0.0)
        assertEquals("c2lnbmF0dXJl", sent["signature"].asString)
        assertEquals(emptyList<Int>(), localDataSource.getAllBulkyWasteOrderItemsToSync().map { it.id })
    }
}
