package at.beltavio.awm.logging

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.logging.di.loggingModule
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.geo.di.sharedGeoModule
import kotlinx.coroutines.delay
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
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class LoggingTreeTest {

    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(loggingModule, localDataSourceModule, sharedGeoModule, sharedCoreModule)
    }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun infoAndAboveAreKeptInTheDatabase() = runBlocking {
        val tree = koin.get<Timber.Tree>()
        tree.d("debug is not kept")
        tree.w("GPS lost")
        val today = SyncLogsUseCase.getFileDateName()
        var logs = emptyList<at.beltavio.awm.localdatasource.models.Log>()
        repeat(50) { if (logs.isEmpty()) { delay(100); logs = koin.get<LocalDataSource>().getAllLogsForDate(today) } }
        assertEquals(listOf("GPS lost" to 5), logs.map { it.message to it.level })
    }
}
