package at.beltavio.awm.home

import android.app.Application
import android.content.SharedPreferences
import at.beltavio.awm.araLde.di.araLdeModule
import at.beltavio.awm.core.R as CoreR
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.home.domain.SyncUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.networkingcore.di.networkingModule
import com.google.gson.Gson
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

/** Home job 1: sync the base data (fractions, vehicles, employees, tours ...) from the server, with its error and retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin { androidContext(app); modules(networkingModule, localDataSourceModule, araLdeModule) }.koin

    @After
    fun close() {
        stopKoin()
        server.stop()
    }

    private fun pointAt(url: String) =
        koin.get<SharedPreferences>().edit().putString(app.getString(CoreR.string.webservice_url), url).commit()

    @Test
    fun job1_syncFailsWhileTheServerIsUnreachableAndARetryLoadsTheBaseData() = runBlocking {
        // HomeRemoteDataSource as homeModule builds it
        val remote = Retrofit.Builder().client(koin.get()).baseUrl(app.getString(CoreR.string.webservice_url_value))
            .addConverterFactory(GsonConverterFactory.create(koin.get<Gson>())).build().create(HomeRemoteDataSource::class.java)
        val sync = SyncUseCase(remote, koin.get(), koin.get(), koin.get(), app)
        val local = koin.get<LocalDataSource>()

        pointAt("http://127.0.0.1:9/")
        assertTrue(sync(Unit).isFailure)
        assertEquals(0, local.getAllVehicles().size)

        pointAt(server.webserviceUrl)
        sync(Unit).getOrThrow()
        assertEquals(server.rows("vehicles").map { it["name"].asString }.sorted(), local.getAllVehicles().map { it.name }.sorted())
        assertEquals(server.rows("tours").size, local.getAllTours().size)
        assertEquals(server.rows("employees").size, local.getAllEmployees().size)
    }
}
