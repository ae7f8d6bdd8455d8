package at.beltavio.awm.home

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import at.beltavio.awm.araLde.di.araLdeModule
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.home.di.homeModule
import at.beltavio.awm.home.presentation.HomeViewModel
import at.beltavio.awm.home.presentation.SynchronizedState
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.logging.di.loggingModule
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.orderManagement.di.orderManagementModule
import at.beltavio.awm.routestatus.di.routeStatusModule
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.domain.di.sharedDomainModule
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import java.io.File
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
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** Home screen jobs through HomeViewModel as homeModule builds it, against the server stand-in (vehicle kept: HomeAppStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(app)
        modules(networkingModule, homeModule, localDataSourceModule, coreModule, foregroundModule, loggingModule,
            sharedCoreModule, sharedGeoModule, orderManagementModule, navigationCoreModule, araLdeModule,
            sharedDomainModule, sharedOfflineMapsModule, routeStatusModule)
    }.koin
    private val prefs = koin.get<SharedPreferences>()

    @After
    fun close() {
        stopKoin()
        server.stop()
    }

    private fun until(condition: () -> Boolean): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun settings(webservice: String = server.webserviceUrl, employeeHistory: Boolean = false) = prefs.edit()
        .putString(app.getString(R.string.webservice_url), webservice).putString(app.getString(R.string.infeoadmin_url), server.adminUrl)
        .putBoolean(app.getString(R.string.use_employee_history), employeeHistory).commit()

    private fun syncedHome() = koin.get<HomeViewModel>().apply {
        synchronized.observeForever { }
        init(true)
        assertEquals(true, until { synchronized.value == SynchronizedState.Done })
    }

    @Test
    fun job1_syncFailsWhileTheServerIsUnreachableAndTheRetryLoadsTheBaseData() {
        settings(webservice = "http://127.0.0.1:9/")
        val home = koin.get<HomeViewModel>().apply { synchronized.observeForever { }; init(true) }
        assertEquals(true, until { home.synchronized.value is SynchronizedState.Failed })

        settings()
        home.synchronize(null)
        assertEquals(true, until { home.synchronized.value == SynchronizedState.Done })
        assertEquals(true, until { home.vehicles?.size == server.rows("vehicles").size })
        assertEquals(true, until { home.tours?.size == server.rows("tours").size })
    }

    @Test
    fun job4_withEmployeeHistoryTheEmployeeDialogComesBeforeTheMode() {
        settings(employeeHistory = true)
        val home = syncedHome().apply { navigationEvents.observeForever { } }
        home.selectTracking(null)
        assertEquals(true, until { home.navigationEvents.value == HomeViewModel.ShowTourModeTrackingEmployeeDialog })

        settings(employeeHistory = false)
        home.selectTracking(null)
        assertEquals(true, until { home.navigationEvents.value == HomeViewModel.SelectTourModeTracking })
    }

    @Test
    fun job5_logUploadSendsTheDaysLogsToTheAdminServer() {
        settings()
        val home = syncedHome().apply { success.observeForever { } }
        home.uploadLogs(null)
        assertEquals(true, until { home.success.value == R.string.log_success })
        assertEquals("logfiles", server.posted("upload-logs").single().asJsonObject["filename"].asString)
    }

    @Test
    fun job6_aDemoGpsCsvIsChosenAndCleared() {
        settings()
        val home = syncedHome()
        val demo = koin.get<AppCache>().demoGPSUri.apply { observeForever { } }
        home.readCSVFile(Uri.parse("content://demo/route.csv"))
        assertEquals(true, until { demo.value == Uri.parse("content://demo/route.csv") })
        home.requestClearCSV()
        assertEquals(true, until { demo.value == null })
    }
}
