/*
 * Koin module that tells the container how to build the inventory view models and use cases.
 * `factory` entries yield a new instance on every request, while `viewModel` entries are kept in
 * the requesting owner's ViewModelStore. Each `get()` is resolved by parameter type from all
 * loaded modules when an instance is created, so an unresolvable type fails then, not at module
 * load.
 */
package at.beltavio.awm.inventory.di

import at.beltavio.awm.inventory.domain.DownloadBinsUseCase
import at.beltavio.awm.inventory.domain.DownloadCollectionPointsUseCase
import at.beltavio.awm.inventory.domain.GetBinsUseCase
import at.beltavio.awm.inventory.domain.GetCollectionEventsUseCase
import at.beltavio.awm.inventory.domain.RequestBinTypesUseCase
import at.beltavio.awm.inventory.domain.RequestCollectionPointsUseCase
import at.beltavio.awm.inventory.domain.SaveBinUseCase
import at.beltavio.awm.inventory.domain.SyncInventoryManualUseCase
import at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel
import at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel
import at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel
import at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel
import at.beltavio.awm.inventory.presentation.inventory.InventoryViewModelImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inventoryModule = module {

    // INVENTORY
    factory<InventoryViewModel> {
        // Bound with `factory` rather than `viewModel`, so every injection creates a fresh
        // instance that no ViewModelStore retains across configuration changes.
        InventoryViewModelImpl(
            getVehicleUseCase = get(),
            sharedPreferences = get(),
            requestCollectionPointsUseCase = get(),
            syncInventoryManualUseCase = get(),
            localDataSource = get(),
            context = get(),
            updateTourEndWorkEventUseCase = get()
        )
    }

    // BIN-CHIPNUMBER MODAL
    viewModel { InventoryBinChipnumberDialogViewModel() }

    // BIN MODAL
    viewModel { InventoryBinDialogViewModel(get(), get(), get()) }

    // COLLECTION POINT MODAL
    viewModel {
        // Because this is `viewModel`, the instance lives in the owner's ViewModelStore and is
        // reused by that owner across configuration changes.
        CollectionPointDialogViewModel(
            reverseGeoCodeUseCase = get(),
            sharedPreferences = get(),
            context = get()
        )
    }

    // USE CASES
    factory { RequestCollectionPointsUseCase(localDataSource = get(), locationManager = get()) }
    // Use cases are stateless factories here, so each consumer gets its own instance.
    factory { GetBinsUseCase(localDataSource = get()) }
    factory { RequestBinTypesUseCase(localDataSource = get()) }
    factory { GetCollectionEventsUseCase(localDataSource = get()) }
    factory { SaveBinUseCase(localDataSource = get()) }
    factory { DownloadBinsUseCase(localDataSource = get(), remoteDataSource = get()) }
    factory {
        DownloadCollectionPointsUseCase(
            localDataSource = get(),
            remoteDataSource = get()
        )
    }
    factory {
        // The two download use cases come from the factories above, so each sync use case gets new
        // instances of them.
        SyncInventoryManualUseCase(
            syncBinsUseCase = get(),
            syncCleaningEventsUseCase = get(),
            syncCollectionEventsUseCase = get(),
            syncCollectionPointsUseCase = get(),
            downloadCollectionPointsUseCase = get(),
            downloadBinsUseCase = get()
        )
    }
}
