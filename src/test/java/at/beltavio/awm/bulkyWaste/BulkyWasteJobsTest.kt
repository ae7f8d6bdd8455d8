package at.beltavio.awm.bulkyWaste

import android.content.SharedPreferences
import at.beltavio.awm.bulkyWaste.di.bulkyWasteModule
import at.beltavio.awm.bulkyWaste.domain.GetCombinedBulkyWasteItemsUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemCancelledUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemDoneUseCase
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
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.bluetooth.di.bluetoothModule
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailFragment
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailFragmentArgs
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogFragment
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.geo.di.sharedGeoModule
import org.koin.dsl.module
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
        localDataSource.insertBulkyWasteZones(server.rows("bulkyWasteZones").map { gson.fromJson(it, BulkyWasteZone::class.java) })
        localDataSource.insertBulkyWasteTours(server.rows("bulkyWasteTours").map { gson.fromJson(it, BulkyWasteTour::class.java) })
        tourCache.currentVehicle.value = gson.fromJson(server.rows("vehicles")[0], Vehicle::class.java)
        tourCache.bulkyWasteTourId.value = 1
        Robolectric.buildService(BulkyWasteSyncService::class.java).get().executeLoopingWork(false)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSyncServiceFetchesTheOrdersOfTheCachedTour() = runBlocking {
        pickTourAndSync()

        assertEquals(listOf(1, 2), localDataSource.getBulkyWasteOrders(1).map { it.id }.sorted())
        assertEquals(3, localDataSource.getAllBulkyWasteOrderItems().size)
        assertEquals("Lindengasse", localDataSource.getBulkyWasteAddress(2).street)
        // the diff is handed on for the "data updated" dialog
        assertEquals(2, tourCache.bulkyWasteOrderDataChangedDiff.value?.orders?.size)
    }

    @Test
    fun theOrderListOfTourAndFractionIsSortedAndAnItemMarkedDone() = runBlocking {
        pickTourAndSync()
        val list = koin.get<GetCombinedBulkyWasteItemsUseCase>()
        assertEquals(listOf(1, 2), list(GetCombinedBulkyWasteItemsUseCase.Params(1, 3, SortType.SequenceAscending)).getOrThrow().map { it.order.id })
        // standing at Lindengasse the nearest order comes first
        tourCache.wayPoints.value = listOf(WayPoint(48.2586, 16.4036, Seconds(1), tourId = 1))
        assertEquals(listOf(2, 1), list(GetCombinedBulkyWasteItemsUseCase.Params(1, 3, SortType.DistanceAscending)).getOrThrow().map { it.order.id })

        koin.get<MarkBulkyWasteOrderItemDoneUseCase>()(1).getOrThrow()

        val done = list(GetCombinedBulkyWasteItemsUseCase.Params(1, 3, SortType.SequenceAscending)).getOrThrow().first()
        assertEquals(2, done.orderItem.state)
    }

    /** Where the detail screen sends the driver (MainActivity's Navigation in the app). */
    private val moves = mutableListOf<String>()
    private val navigation = object : BulkyWasteNavigation {
        override fun moveToBulkyWasteScreen(bulkyWasteTourId: Int, fractionId: Int, previousScrollY: Int) { moves += "list $bulkyWasteTourId/$fractionId" }
        override fun moveToMapsScreen() {}
        override fun moveToSettings() {}
        override fun moveToBulkyWasteDetailScreen(bulkyWasteTourId: Int, fractionId: Int, orderId: Int, fromNavigation: Boolean, previousScrollY: Int) {}
        override fun moveToHome(sync: Boolean) { moves += "home" }
        override fun moveToNavigationScreen(vehicleId: Int, routeTitle: String, dangerousGoods: Boolean, returnOnFinish: Boolean,
            requestCode: String?, offline: Boolean, showReportProblemButton: Boolean, allowViolations: Boolean) {}
        override fun navigateBackPressed() {}
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun theOrderDetailShowsTheOrderTakesTheExecutionVolumeAndMarksItDone() {
        runBlocking { pickTourAndSync() }
        koin.loadModules(listOf(sharedCoreModule, sharedGeoModule, coreModule, navigationCoreModule, bluetoothModule, module {
            single<BulkyWasteNavigation> { navigation }
        }))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val detail = BulkyWasteDetailFragment().apply { arguments = BulkyWasteDetailFragmentArgs(1, 3, 1, false).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        idle()
        val view = detail.requireView()
        assertEquals("Hauptstraße 1", view.findViewById<TextView>(R.id.bulky_waste_detail_address).text.toString())
        // the order's item of the other fraction is listed below
        assertEquals(1, view.findViewById<RecyclerView>(R.id.bulky_waste_detail_fraction_items_list).adapter!!.itemCount)

        view.findViewById<View>(R.id.order_item_execution_volume).performClick()
        idle()
        val volume = detail.childFragmentManager.findFragmentByTag(DoubleDialogFragment.TAG) as DialogFragment
        volume.requireView().findViewById<EditText>(R.id.text_input_edit).setText("2.5")
        volume.requireView().findViewById<View>(R.id.submit).performClick()
        idle()
        view.findViewById<View>(R.id.order_done).performClick()
        idle()

        assertEquals(listOf("list 1/3"), moves)
        runBlocking { Robolectric.buildService(BulkyWasteSyncService::class.java).get().executeLoopingWork(false) }
        val sent = server.rows("bulkyWasteOrderItems").single { it["id"].asInt == 1 }
        assertEquals(2 to 2.5, sent["state"].asInt to sent["executionVolume"].asDouble)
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
