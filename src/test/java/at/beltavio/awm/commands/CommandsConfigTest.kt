package at.beltavio.awm.commands

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import at.beltavio.awm.commands.data.CommandsRetrofitService
import at.beltavio.awm.commands.domain.FetchConfigFromServerUseCase
import at.beltavio.awm.commands.domain.GetLocalConfigUseCase
import at.beltavio.awm.commands.domain.GetRemoteConfigIfDifferentThanLocalUseCase
import at.beltavio.awm.commands.domain.PersistConfigUseCase
import at.beltavio.awm.core.R
import at.beltavio.awm.networkingcore.di.networkingModule
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommandsConfigTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, module { single<SharedPreferences> { prefs } })
    }.koin

    // Built as the commands module builds it: on the default admin address, which the client
    // replaces with the one in the settings.
    private val service = Retrofit.Builder()
        .client(koin.get<OkHttpClient>())
        .baseUrl(context.getString(R.string.infeoadmin_url_value))
        .addConverterFactory(GsonConverterFactory.create(koin.get<Gson>()))
        .build()
        .create(CommandsRetrofitService::class.java)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun settingsFromTheAdminServerArePersisted() = runBlocking {
        prefs.edit().putString(context.getString(R.string.infeoadmin_url), server.adminUrl).commit()
        val config = FetchConfigFromServerUseCase(service)(Unit).getOrThrow()
        PersistConfigUseCase(context, prefs)(config).getOrThrow()
        assertTrue(prefs.getBoolean(context.getString(R.string.enable_guide_module), false))
    }

    @Test
    fun onlyAChangedRemoteConfigCounts() = runBlocking {
        prefs.edit().putString(context.getString(R.string.infeoadmin_url), server.adminUrl).commit()
        val getLocal = GetLocalConfigUseCase(prefs, context)
        val compare = GetRemoteConfigIfDifferentThanLocalUseCase(getLocal, FetchConfigFromServerUseCase(service))
        // The stand-in's settings equal the defaults: nothing to take over.
        assertTrue(compare(Unit).isFailure)
        prefs.edit().putBoolean(context.getString(R.string.enable_guide_module), false).commit()
        assertEquals(true, compare(Unit).getOrThrow().enableGuideModule)
    }
}
