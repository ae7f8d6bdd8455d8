/*
 * Checks that GetRemoteConfigIfDifferentThanLocalUseCase returns a config only when the remote one
 * differs from the local settings. Each test instance starts a server from stubs/server/data.json
 * and a Koin context with the networking and commands modules plus the default SharedPreferences.
 * tearDown stops both.
 */
package at.beltavio.awm.commands

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import at.beltavio.awm.commands.di.commandsModule
import at.beltavio.awm.commands.domain.GetRemoteConfigIfDifferentThanLocalUseCase
import at.beltavio.awm.core.R
import at.beltavio.awm.networkingcore.di.networkingModule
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommandsConfigTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val server = StandInServer.start(File("stubs/server/data.json"))
    /**
     * startKoin sets up a global context. stopKoin in tearDown is needed, or the next test's
     * startKoin would fail because a context is already running.
     */
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, commandsModule, module { single<SharedPreferences> { prefs } })
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun onlyAChangedRemoteConfigCounts() = runBlocking {
        // The admin URL must point at the server before the use case runs.
        prefs.edit().putString(context.getString(R.string.infeoadmin_url), server.adminUrl).commit()
        val compare = koin.get<GetRemoteConfigIfDifferentThanLocalUseCase>()
        // The stand-in's settings equal the defaults: nothing to take over.
        assertTrue(compare(Unit).isFailure)
        // Once the local guide-module flag is set to false, the remote config differs. It is
        // returned, and its enableGuideModule is true.
        prefs.edit().putBoolean(context.getString(R.string.enable_guide_module), false).commit()
        assertEquals(true, compare(Unit).getOrThrow().enableGuideModule)
    }
}
