package at.beltavio.awm

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import at.beltavio.awm.araLde.AraLdeSyncService
import at.beltavio.awm.bluetooth.BluetoothService
import at.beltavio.awm.bulkyWaste.services.BulkyWasteSyncService
import at.beltavio.awm.foreground.services.BackgroundSyncService
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.orderManagement.OrderManagementSyncService
import at.beltavio.awm.services.ClearService
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.utils.TimeUtils
import com.jakewharton.processphoenix.ProcessPhoenix
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

/** What Android does when the process starts and Robolectric leaves out: the manifest's androidx.startup provider,
 * which sets up ProcessLifecycleOwner (BaseApplication's foreground state, which MainActivity's polling asks). */
internal fun installStartupProvider() {
    // Once a JVM: ProcessLifecycleOwner is a process-wide singleton and stays set up for the tests after.
    if (ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.INITIALIZED) return
    Robolectric.setupContentProvider(InitializationProvider::class.java, "at.beltavio.awm.androidx-startup")
}

/** The services made by [createPolledService]; a test destroys them at its end, else their sync loops go on. */
internal val polledServices = mutableListOf<ServiceController<out Service>>()

/** Creates a service from the intent that MainActivity's polling started it with, as the system would. */
internal fun <T : Service> createPolledService(app: Application, service: Class<T>): T {
    // first() throws if MainActivity has not started this service.
    val intent = shadowOf(app).allStartedServices.first { it.component?.className == service.name }
    return Robolectric.buildService(service, intent).create().startCommand(0, 1).also { polledServices += it }.get()
}

internal fun destroyPolledServices() {
    // The list is global, so it is cleared for the next test once the services are destroyed.
    polledServices.forEach { it.destroy() }
    polledServices.clear()
}

/** Waits (the main looper running meanwhile) until [condition] holds, at most [seconds]. */
internal fun waitFor(seconds: Int = 30, condition: () -> Boolean) {
    // Each round gives 250 ms of looper time and 250 ms of real time, so 30 seconds means 120
    // rounds.
    repeat(seconds * 4) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(250)
    }
    // A last check after the time runs out, so a condition that never held fails the test.
    assertTrue(condition())
}

/** The app's start jobs beyond Home (see [AppStartTest]): crash screen, remote commands, the log, service polling. */
class StartJobsTest : AppStartTestBase() {

    /** Today's entries of the app's log table. */
    private fun logs() = runBlocking { GlobalContext.get().get<LocalDataSource>().getAllLogsForDate(SyncLogsUseCase.getFileDateName()) }

    private fun restartIntentOfPhoenix(): Intent {
        // Drains every started activity and keeps the last ProcessPhoenix start; last() throws if
        // there is none.
        val phoenix = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == ProcessPhoenix::class.java.name }
        return phoenix.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
    }

    @Test
    fun aCrashOpensTheCrashScreenWhichUploadsTheLogAndRestartsTheApp() {
        reachHome()
        // The exception goes to the thread's uncaught handler. join waits until the thread, and
        // with it the handler, has finished.
        thread { throw IllegalStateException("scale frame broken") }.join()

        val crashScreen = Robolectric.buildActivity(ExceptionActivity::class.java, restartIntentOfPhoenix()).setup().get()
        assertTrue(crashScreen.findViewById<TextView>(R.id.message).text.contains("IllegalStateException: scale frame broken"))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.upload_logs_success) }
        assertEquals("logfiles", server.posted("upload-logs").single().asJsonObject["filename"].asString)

        crashScreen.findViewById<View>(R.id.restart).performClick()
        // Reads the restart intent of the second ProcessPhoenix start, the one made by the restart
        // button.
        assertEquals(ComponentName(app, MainActivity::class.java), restartIntentOfPhoenix().component)
    }

    @Test
    fun theAppsStartDeletesTheSyncedRouteStatusEntriesOlderThanTheSetting() {
        val localDataSource = GlobalContext.get().get<LocalDataSource>()
        // the first start's cleanup has ended (its last log line is kept) before the entries go in
        waitFor { logs().any { it.tag == "DeleteOldDatabaseEntriesUseCase" && it.message == "runCatching success" } }
        // synced entries of 1 and 8 days ago; the setting keeps 7 days
        val entries = listOf(1, 8).map { days -> RouteStatusEntry(vehicleId = 1, tourId = 1, collectionPointId = days, sequence = days,
            date = Seconds(TimeUtils.currentSeconds.value - days * 86_400L), lastChange = null, status = 2, sessionKey = "s", needSync = false, id = days) }
        runBlocking { localDataSource.upsertRouteStatusEntries(entries) }
        // the app starts again on the data its last run left
        stopKoin()
        // Runs the application start again on the same database; Koin was stopped above so
        // onCreate can start it anew.
        app.onCreate()
        val left = { runBlocking { localDataSource.getAllRouteStatusItemsForSession("s") }.map { it.collectionPointId } }
        // Waits until the cleanup has removed something before checking exactly what is left.
        waitFor { left() != listOf(1, 8) }
        assertEquals(listOf(1), left())
    }

    @Test
    fun theAdminServersCommandsReachTheRunningAppAndAreAnswered() {
        reachHome()
        listOf("SEND_LOG", "UPLOAD_SQL_DUMP", "REQUEST_CONFIG", "SEND_CONFIG").forEach { server.add("commands", """{"type": "$it"}""") }
        createPolledService(app, BackgroundSyncService::class.java)

        waitFor { server.rows("commands").all { it.has("status") } }
        // Every command is answered with status 1.
        assertEquals(listOf(1, 1, 1, 1), server.rows("commands").map { it["status"].asInt })
        assertEquals(listOf("logfiles", "databaseDump"), server.posted("upload-logs").map { it.asJsonObject["filename"].asString })
        assertEquals(server.adminUrl, server.posted("upload-settings").single().asJsonObject["infeoadminUrl"].asString)
    }

    @Test
    fun theAppsLogIsKeptInTheDatabaseAndHomeUploadsIt() {
        val (activity) = reachHome()
        waitFor { logs().any { it.tag == "BaseApplication" && it.message.startsWith("Resumed activity") } }
        // Verbose and debug entries are not kept.
        assertEquals(emptyList<Int>(), logs().map { it.level }.filter { it < 4 })

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.upload_logs, 0)
        waitFor { server.posted("upload-logs").isNotEmpty() }
        assertEquals("logfiles", server.posted("upload-logs").single().asJsonObject["filename"].asString)
    }

    @Test
    fun mainActivityPollsTheServicesAndClearServiceStopsTheSyncsButKeepsARestartedApp() {
        reachHome()
        val polled = listOf(LocationService::class.java, BluetoothService::class.java, BackgroundSyncService::class.java,
            OrderManagementSyncService::class.java, AraLdeSyncService::class.java, BulkyWasteSyncService::class.java, ClearService::class.java)
        waitFor { shadowOf(app).allStartedServices.mapNotNull { it.component?.className }.containsAll(polled.map { it.name }) }

        val clearServiceLog = java.util.Collections.synchronizedList(mutableListOf<String>())
        val watcher = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "ClearService") clearServiceLog.add(message)
            }
        }
        Timber.plant(watcher)
        val sync = createPolledService(app, BackgroundSyncService::class.java)
        // Binding to BackgroundSyncService returns the running service's binder, so ClearService
        // binds to the same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BackgroundSyncService::class.java), sync.onBind(Intent()))
        // subList(3, 6) is OrderManagementSyncService, AraLdeSyncService and
        // BulkyWasteSyncService; binding to them fails.
        polled.subList(3, 6).forEach { shadowOf(app).declareComponentUnbindable(ComponentName(app, it)) }
        val clear = createPolledService(app, ClearService::class.java)
        waitFor(5) { "Bound to backgroundSyncService" in clearServiceLog }
        // The driver swipes the app away while the last sync runs, and opens it again before ClearService has ended
        // (else ClearService would end the process).
        sync.onDestroy()
        // Already destroyed by hand, so the list drops it and the end of the test does not destroy
        // it again.
        polledServices.removeAll { it.get() === sync }
        // The sync was cut off mid-run, which is what makes ClearService wait.
        assertEquals(false, sync.finishedLastSync)
        clear.onTaskRemoved(null)
        waitFor(5) { clearServiceLog.any { it.startsWith("Waiting for syncs") } }
        // The reopened app.
        Robolectric.buildActivity(MainActivity::class.java).create()

        waitFor(40) { shadowOf(clear).isStoppedBySelf }
        Timber.uproot(watcher)
        // Drains every stopped service in the order they were stopped.
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component?.className }.toList()
        // subList(2, 6) covers BackgroundSyncService through BulkyWasteSyncService; the other
        // polled services are not checked.
        assertTrue(stopped.containsAll(polled.subList(2, 6).map { it.name }))
    }
}
