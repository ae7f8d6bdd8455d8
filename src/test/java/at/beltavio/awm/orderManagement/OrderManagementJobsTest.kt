package at.beltavio.awm.orderManagement

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementLocalDatasource
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.domain.MarkBinChangeOrderWithStatusUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.R
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.orderManagement.di.orderManagementModule
import at.beltavio.awm.orderManagement.domain.entities.FilterType
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListViewModel
import at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeDialogViewModel
import at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDialogViewModel
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import com.google.gson.Gson
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class OrderManagementJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    private val koin = startKoin {
        androidContext(context)
        modules(networkingModule, localDataSourceModule, foregroundModule, coreModule, sharedCoreModule, sharedGeoModule,
            sharedOfflineMapsModule, navigationCoreModule, orderManagementModule)
    }.koin
    private val today = LocalDate.now()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Home has picked vehicle 1 and started the orders mode. */
    private fun startOrdersMode() {
        koin.get<SharedPreferences>().edit().putString(context.getString(R.string.webservice_url), server.webserviceUrl).commit()
        koin.get<TourCache>().currentVehicle.value = koin.get<Gson>().fromJson(server.rows("vehicles")[0], Vehicle::class.java)
        koin.get<AppCache>().useCase.value = DeviceInfoUseCase.Orders
    }

    private fun millis(day: LocalDate) = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Runs the main looper until [read] gives a value that is [ok]. */
    private fun <T> await(read: () -> T?, ok: (T) -> Boolean): T {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            read()?.takeIf(ok)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out, last: ${read()}")
    }

    @Test
    fun overviewByDateRangeThenOrderListWithFiltersSortingRefreshAndChangeList() {
        startOrdersMode()
        val overview = koin.get<OrderOverviewDialogViewModel> { parametersOf(SavedStateHandle(mapOf("vehicleId" to 1))) }
        overview.dateRangeSelected(millis(today), millis(today.plusDays(1)))
        val expected = listOf(today.toString() to "2 Aufträge, 1 Reklamation", today.plusDays(1).toString() to "1 Reklamation")
        await({ overview.orderOverviewItems.value?.map { it.date to it.subTitle } }) { it == expected }
        val days = overview.orderOverviewItems.value!!

        // the driver taps today's row: the order list of vehicle 1 and that day
        val args = SavedStateHandle(mapOf("vehicleId" to 1, "orderDate" to days[0].date))
        val list = koin.get<OrderListViewModel> { parametersOf(args) }
        await({ list.items.value }) { it.size == 3 }
        list.onFilterTypeToggled(FilterType.Complaint, false)
        await({ list.items.value }) { it.size == 2 && it.none { item -> item.isComplaint == true } }
        list.onSortTypeSelected(SortType.AlphabeticDescending)
        await({ list.items.value?.map { it.id } }) { it == listOf(2, 1) }
        list.onSortTypeSelected(SortType.SequenceAscending)
        await({ list.items.value?.map { it.id } }) { it == listOf(1, 2) }

        // a new order for today on the server comes in with a pull to refresh
        server.add("binChangeOrders", """{"id": 3, "volume": 240, "action": 2, "status": 10, "sequence": 3, "plannedVehicleId": 1,
            "street": "Parkweg", "housenumber": "9", "plannedDate": "${today}T10:00:00", "lastChange": 1733000000, "isImportant": false}""")
        list.onRefresh()
        await({ list.items.value?.map { it.id } }) { it == listOf(1, 2, 3) }
        assertEquals(false, await({ list.loading.value }) { !it })

        // the change list of that day: 240 l bins added once and removed once, a 120 l bin replaced
        val changes = koin.get<OrderListChangeDialogViewModel> { parametersOf(args) }
        val rows = await({ changes.items.value }) { it.size == 2 }
        assertEquals(listOf("240L " to (1 to -1), "120L " to (1 to -1)), rows.map { it.title to (it.addCount to it.removeCount) })
    }

    @Test
    fun theSyncServicePullsTheOrdersOfTheSetDatesAndSendsAnOrderMarkedDone() = runBlocking {
        startOrdersMode()
        koin.get<SharedPreferences>().edit().putLong("fromOrderOverview", millis(today)).putLong("toOrderOverview", millis(today)).commit()
        val service = Robolectric.buildService(OrderManagementSyncService::class.java).get()
        service.executeLoopingWork(false)

        val orders = koin.get<BinChangeManagementLocalDatasource>().getBinChangeOrdersForVehicleFlow(1).first()
        assertEquals(listOf(1, 2), orders.map { it.id }.sorted())
        // new orders of the shown vehicle and days are announced
        assertEquals(context.getString(at.beltavio.awm.orderManagement.R.string.orders_refreshed), await({ ShadowToast.getTextOfLatestToast() }) { true })

        koin.get<MarkBinChangeOrderWithStatusUseCase>()(MarkBinChangeOrderWithStatusUseCase.Params(2, BinChangeOrder.Status.EXECUTED)).getOrThrow()
        service.executeLoopingWork(false)
        assertEquals(BinChangeOrder.Status.EXECUTED.value, server.rows("binChangeOrders").single { it["id"].asInt == 2 }["status"].asInt)
    }
}
