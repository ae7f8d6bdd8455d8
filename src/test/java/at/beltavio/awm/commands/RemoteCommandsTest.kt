/*
 * Runs SyncCommandsUseCase against a server started from stubs/server/data.json and checks the
 * status the client reports for a command that fails. Koin is started per test instance with the
 * networking, commands, logging, local data source and shared core modules, and stopped with the
 * server in tearDown. Results are read from the server's stored rows and posted requests, since
 * reporting may finish after the sync returns.
 */
package at.beltavio.awm.commands

import android.content.SharedPreferences
import at.beltavio.awm.commands.di.commandsModule
import at.beltavio.awm.commands.domain.SyncCommandsUseCase
import at.beltavio.awm.core.R
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.logging.di.loggingModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.shared.core.di.sharedCoreModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RemoteCommandsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, commandsModule, loggingModule, localDataSourceModule, sharedCoreModule)
    }.koin
    /**
     * Taken from Koin so that the test edits the same preferences the use cases read. The admin
     * URL is set as soon as the field is initialised.
     */
    private val prefs = koin.get<SharedPreferences>().also {
        it.edit().putString(context.getString(R.string.infeoadmin_url), server.adminUrl).commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Polls the commands table up to 50 times, 100 ms apart (about 5 s), for the row with this id.
     * It returns the row's status as soon as one is present, through a non-local return from
     * inside let, or null if none ever appears.
     */
    private fun statusOf(id: Int): Int? {
        repeat(50) {
            server.rows("commands").first { it["id"].asInt == id }["status"]?.let { return it.asInt }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun aCommandThatFailsIsReportedFailed() = runBlocking {
        // A stored setting that is no number: the local config cannot be read for REQUEST_CONFIG.
        prefs.edit().putString(context.getString(R.string.collection_point_country), "Austria").commit()
        // add returns the id the server gives the new row, which statusOf then looks up.
        val id = server.add("commands", """{"type": "REQUEST_CONFIG"}""")
        // The sync as a whole must succeed even though the command inside it fails; getOrThrow
        // would fail the test otherwise.
        koin.get<SyncCommandsUseCase>()(Unit).getOrThrow()

        // 2 is the status this test expects for the failed command.
        assertEquals(2, statusOf(id))
        // No settings were uploaded for the failed REQUEST_CONFIG.
        assertTrue(server.posted("upload-settings").isEmpty())
    }
}
