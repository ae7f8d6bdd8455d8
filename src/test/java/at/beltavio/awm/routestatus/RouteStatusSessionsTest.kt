package at.beltavio.awm.routestatus

import android.content.SharedPreferences
import android.os.Looper
import at.beltavio.awm.core.R
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.di.routeStatusModule
import at.beltavio.awm.routestatus.domain.GetRouteStatusSessionsUseCase
import at.beltavio.awm.routestatus.presentation.dialog.RouteStatusDialogViewModel
import at.beltavio.shared.core.time.Seconds
import java.io.File
import java.time.OffsetDateTime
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
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RouteStatusSessionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, localDataSourceModule, routeStatusModule)
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theSessionTheDriverChoosesBecomesTheCurrentOne() = runBlocking {
        koin.get<SharedPreferences>().edit().putString(context.getString(R.string.webservice_url), server.webserviceUrl).commit()
        koin.get<LocalDataSource>().insertVehicles(listOf(Vehicle(7, Seconds(1), "Truck 7", "W-7", null, null, null, null, null, null, null, null, null, null, null, null, null)))
        server.add(
            "routeStatusEntries",
            """{"id": 31, "vehicleId": 7, "tourId": 4, "collectionPointId": 12, "sequence": 3, "status": 2,
               "sessionKey": "morning", "date": 1, "lastChange": "${OffsetDateTime.now().withNano(0)}"}"""
        )

        val sessions = koin.get<GetRouteStatusSessionsUseCase>()(4).getOrThrow()
        assertEquals(listOf("morning"), sessions.map { it.sessionKey })
        assertEquals(listOf("Truck 7"), sessions.single().vehicles)

        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = RouteStatusDialogViewModel(koin.get(), koin.get())
        viewModel.onRouteStatusSelected(sessions.single())
        viewModel.onConfirmedSession()
        shadowOf(Looper.getMainLooper()).idle()
        val cache = koin.get<RouteStatusCache>()
        assertEquals("morning", cache.sessionKey.value)
        assertEquals(listOf(31), cache.selectedRouteStatusSession.value?.entries?.map { it.id })
    }
}
