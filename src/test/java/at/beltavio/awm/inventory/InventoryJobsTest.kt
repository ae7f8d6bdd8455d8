package at.beltavio.awm.inventory

import android.content.SharedPreferences
import at.beltavio.awm.MainViewModel
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.R as CoreR
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.domain.HandleRonaNavigationIntentUseCase
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.inventory.di.inventoryModule
import at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel
import at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.presentationcore.di.presentationModule
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.domain.di.sharedDomainModule
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

/** The inventory screen's view models as Home opens it, on the app's modules and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class InventoryJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(File("stubs/server/data.json"))
    // HomeRemoteDataSource as homeModule builds it (homeModule is not in the build yet)
    private val home = module {
        single { Retrofit.Builder().client(get()).baseUrl(app.getString(CoreR.string.webservice_url_value))
            .addConverterFactory(GsonConverterFactory.create(get<Gson>())).build().create(HomeRemoteDataSource::class.java) }
    }
    private val koin = startKoin {
        androidContext(app)
        modules(networkingModule, localDataSourceModule, foregroundModule, coreModule, sharedCoreModule, sharedGeoModule,
            sharedDomainModule, presentationModule, inventoryModule, home)
    }.koin
    private val local get() = koin.get<LocalDataSource>()
    private val events = mutableListOf<NavigationEvent>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun settle(state: suspend () -> Any? = { null }, done: suspend () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(); if (runBlocking { done() }) return; Thread.sleep(20) }
        throw AssertionError("not reached: " + runBlocking { state() })
    }

    private fun setServer() =
        koin.get<SharedPreferences>().edit().putString(app.getString(CoreR.string.webservice_url), server.webserviceUrl).commit()

    /** Home → inventory for vehicle 1; the driver stands at Hauptstraße 1; the screen syncs and picks the nearest point. */
    private fun openInventory(): InventoryViewModel = runBlocking {
        setServer()
        koin.get<AppCache>().useCase.value = DeviceInfoUseCase.Inventory
        koin.get<LocationManager>().listenForLocationUpdates(LocationManager.Source.CSV.Lines(listOf("48.2560;16.3990;12.12.2026 08:00:00"))).toList()
        koin.get<InventoryViewModel>().also { vm ->
            vm.navigationEvents.observeForever { events.add(it) }
            vm.recyclerItemsList.observeForever { } // the screen's list
            vm.initialize(1)
            vm.syncInventoryData()
            settle({ listOf(local.getCollectionPoints(0, 1000).size, local.getBins(0, 1000).size, vm.synchronized.value, vm.alertError.value) }) {
                local.getCollectionPoints(0, 1000).size == 4 && local.getBins(0, 1000).size == 5 }
            vm.requestSelectedCollectionPoint()
            settle({ listOf(vm.collectionPointList.value?.map { it.id }, vm.collectionPoint.value, vm.recyclerItemsList.value) }) {
                vm.collectionPoint.value?.id == 1 && vm.recyclerItemsList.value?.size == 2 }
        }
    }

    @Test
    fun job2_binsAddEditDuplicateDeleteAndACollectionPointAtTheReverseGeocodedAddress() {
        val vm = openInventory()
        val names = { vm.recyclerItemsList.value.orEmpty().map { it.name } }
        vm.addListItem("B9", "900000000009", 1, 1, 120, 52, null)
        settle { names().contains("B9") }
        val b9 = runBlocking { local.getBinByChipnumber("900000000009")!! }
        vm.updateListItem(b9.localId, "B9a", "900000000009", 1, 1, 240, 52, null)
        settle { names().contains("B9A") }
        vm.recyclerItemsSelectedList.value = listOf(b9.localId)
        vm.duplicateListItem(2) // copies carry no name
        settle { names().groupingBy { it }.eachCount() == mapOf("B1" to 1, "B2" to 1, "B9A" to 1, null to 2) }
        vm.recyclerItemsSelectedList.value = listOf(b9.localId)
        vm.deleteListItems()
        settle { names().groupingBy { it }.eachCount() == mapOf("B1" to 1, "B2" to 1, null to 2) }

        // a new collection point where the driver stands, addressed by the HERE search stand-in
        val dialog = koin.get<CollectionPointDialogViewModel>()
        dialog.fixedPositionAndOrientation.value = Coordinate(48.256, 16.399) to null
        dialog.refreshCurrentAddress()
        settle { dialog.street.value != null }
        dialog.submit()
        vm.addNewCollectionPoint((dialog.navigationEvents.value as CollectionPointDialogViewModel.Confirm).collectionPoint)
        settle { vm.collectionPoint.value?.street == "Wagramer Straße" }
        assertEquals(listOf("94", "1220", "Wien", true), vm.collectionPoint.value!!.run { listOf(housenumber, zipcode, city, needSync) })
    }

    @Test
    fun job3_aScannedCodeOpensItsBinAtItsCollectionPoint() {
        val vm = openInventory()
        vm.searchBin("900000000005") // QR text or Aitronic chip number of B5, Parkweg 9, out of the driver's radius
        settle { events.lastOrNull() is InventoryViewModel.EditItem }
        assertEquals("B5", (events.last() as InventoryViewModel.EditItem).name)
        settle { vm.collectionPoint.value?.street == "Parkweg" }

        vm.searchBin("123")
        settle { events.last() == InventoryViewModel.BinNotFound("123") }
    }
}
