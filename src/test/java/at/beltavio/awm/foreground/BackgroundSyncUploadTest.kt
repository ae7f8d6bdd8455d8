package at.beltavio.awm.foreground

import android.content.SharedPreferences
import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.foreground.domain.SaveCollectionEventUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionEventsUseCase
import at.beltavio.awm.foreground.domain.SyncWaypointsUseCase
import at.beltavio.awm.foreground.domain.SyncWeighingEventsUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.shared.core.time.Seconds
import java.io.File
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
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BackgroundSyncUploadTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, localDataSourceModule, foregroundModule)
    }.koin
    private val localDataSource = koin.get<LocalDataSource>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun recordedEventsAndWaypointsAreUploadedToTheServer() = runBlocking {
        koin.get<SharedPreferences>().edit().putString(context.getString(R.string.webservice_url), server.webserviceUrl).commit()
        val saved = koin.get<SaveCollectionEventUseCase>()(
            CollectionEvent(lastChange = Seconds(1), needSync = true, tourId = 4, chipnumber = "E-100", weight = 12.5)
        ).getOrThrow()
        localDataSource.insertWeighingEvent(WeighingEvent(type = 1, weightNet = 830.0, needSync = true))
        localDataSource.insertWayPoint(WayPoint(48.2, 16.3, Seconds(1), tourId = 4))

        koin.get<SyncCollectionEventsUseCase>()(SyncCollectionEventsUseCase.Params(false)).getOrThrow()
        koin.get<SyncWeighingEventsUseCase>()(Unit).getOrThrow()
        koin.get<SyncWaypointsUseCase>()(Unit).getOrThrow()

        assertEquals("E-100", server.rows("collectionEvents").last()["chipnumber"].asString)
        assertEquals(emptyList<CollectionEvent>(), localDataSource.getCollectionEventsToSync(true))
        assertEquals(saved.localId, localDataSource.getAllCollectionEvents().single().localId)
        assertEquals(830.0, server.rows("weighingEvents").last()["weightNet"].asDouble, 0.0)
        assertEquals(emptyList<WeighingEvent>(), localDataSource.getWeighingEventsToSync())
        assertEquals(1, server.posted("waypoints").size)
        assertEquals(emptyList<WayPoint>(), localDataSource.getLimitedWaypoints(Long.MAX_VALUE, 10))
    }
}
