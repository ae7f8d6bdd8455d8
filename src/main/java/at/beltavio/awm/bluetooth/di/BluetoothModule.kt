/*
 * Registers the Bluetooth feature's dependencies with Koin: dialog view models, a shared cache,
 * use cases, device drivers and a manager tied to the Android application. Koin fills each `get()`
 * when an instance is requested, matching it against the registered definitions by the constructor
 * parameter's type, so every parameter type needs exactly one matching definition here or in
 * another loaded module. Lifetimes differ by keyword: `single` and `singleOf` share one instance,
 * `factory` builds a new one per request, and `viewModel` ties the instance to the requesting
 * screen's ViewModel store.
 */
package at.beltavio.awm.bluetooth.di

import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.BluetoothManagerImpl
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.data.BluetoothCacheImpl
import at.beltavio.awm.bluetooth.domain.CompleteBluetoothDriverResultCollectionEventsMiddlewareUseCase
import at.beltavio.awm.bluetooth.domain.CompleteBluetoothDriverResultSaveWaypointParamsMiddlewareUseCase
import at.beltavio.awm.bluetooth.domain.CompleteBluetoothDriverResultWeighingEventsMiddlewareUseCase
import at.beltavio.awm.bluetooth.domain.GetBinFractionViewsForCollectionPointUseCase
import at.beltavio.awm.bluetooth.domain.GetBluetoothDriverUseCase
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultCollectionEventsUseCase
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultSaveWaypointParamsUseCase
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultUseCase
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultWeighingEventsUseCase
import at.beltavio.awm.bluetooth.domain.SaveBluetoothDriverResultCollectionEventsUseCase
import at.beltavio.awm.bluetooth.domain.SaveBluetoothDriverResultSaveWaypointParamsUseCase
import at.beltavio.awm.bluetooth.domain.SaveBluetoothDriverResultWeighingEventsUseCase
import at.beltavio.awm.bluetooth.domain.SaveWeighingEventUseCase
import at.beltavio.awm.bluetooth.domain.SetBinAndCollectionPointFromChipNumberMiddlewareUseCase
import at.beltavio.awm.bluetooth.domain.SetUseCaseWillProvideBinBluetoothDriverResultCollectionEventsMiddlewareUseCase
import at.beltavio.awm.bluetooth.driver.AitronicBluetoothDriver
import at.beltavio.awm.bluetooth.driver.DigisensBluetoothDriver
import at.beltavio.awm.bluetooth.driver.GassnerBluetoothDriver
import at.beltavio.awm.bluetooth.driver.InetronicAws2xBluetoothDriver
import at.beltavio.awm.bluetooth.driver.Koco2BluetoothDriver
import at.beltavio.awm.bluetooth.driver.Kt3500BluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIctIdentBluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIdentTrioMagnumTitanBluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIoLogBluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIt3000ScaleBluetoothDriver
import at.beltavio.awm.bluetooth.driver.TogaBluetoothDriver
import at.beltavio.awm.bluetooth.driver.WelvaartsBluetoothDriver
import at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog.BluetoothCollectionEventDialogViewModel
import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel
import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModelImpl
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModel
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModelImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Definitions are resolved lazily, so their order inside this block does not matter; a definition
 * may depend on one declared further down.
 */
val bluetoothModule = module {
    // The eight `get()` calls must match the constructor's parameter count and order, and each is
    // resolved by that parameter's declared type.
    viewModel {
        BluetoothCollectionEventDialogViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The explicit type argument registers the implementation under the interface type, so
    // consumers inject `BluetoothWeighingEventDialogViewModel`; without it only the concrete
    // `Impl` type could be requested.
    viewModel<BluetoothWeighingEventDialogViewModel> {
        BluetoothWeighingEventDialogViewModelImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // As a `single`, every consumer asking for `BluetoothCache` receives the same
    // `BluetoothCacheImpl`, so anything stored in it is visible to all of them for the lifetime of
    // the Koin container.
    single<BluetoothCache> { BluetoothCacheImpl() }

    // `factory` builds a new use case on every injection, so no two consumers share a use case
    // instance through this module.
    factory {
        SaveWeighingEventUseCase(
            get()
        )
    }

    factory {
        SetBinAndCollectionPointFromChipNumberMiddlewareUseCase(
            get(), get(), get()
        )
    }

    factory {
        HandleBluetoothDriverResultCollectionEventsUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        HandleBluetoothDriverResultWeighingEventsUseCase(
            get(),
            get()
        )
    }

    factory {
        HandleBluetoothDriverResultSaveWaypointParamsUseCase(
            get(),
            get()
        )
    }

    factory {
        HandleBluetoothDriverResultUseCase(
            get(),
            get(),
            get()
        )
    }

    factory {
        CompleteBluetoothDriverResultCollectionEventsMiddlewareUseCase(
            get()
        )
    }

    factory {
        CompleteBluetoothDriverResultWeighingEventsMiddlewareUseCase(
            get()
        )
    }

    factory {
        CompleteBluetoothDriverResultSaveWaypointParamsMiddlewareUseCase(
            get(), get()
        )
    }

    factory {
        SaveBluetoothDriverResultCollectionEventsUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        SaveBluetoothDriverResultWeighingEventsUseCase(
            get(),
            get()
        )
    }

    factory {
        SaveBluetoothDriverResultSaveWaypointParamsUseCase(
            get(),
            get()
        )
    }

    factory {
        SetUseCaseWillProvideBinBluetoothDriverResultCollectionEventsMiddlewareUseCase(
            get()
        )
    }

    factory {
        GetBinFractionViewsForCollectionPointUseCase(
            get()
        )
    }

    // `singleOf` calls the constructor reference and fills every constructor parameter with
    // `get()` automatically; each driver class gets one instance for the whole container lifetime.
    singleOf(::KwsIctIdentBluetoothDriver)

    singleOf(::KwsIdentTrioMagnumTitanBluetoothDriver)

    singleOf(::AitronicBluetoothDriver)

    singleOf(::InetronicAws2xBluetoothDriver)

    singleOf(::Koco2BluetoothDriver)

    singleOf(::DigisensBluetoothDriver)

    singleOf(::WelvaartsBluetoothDriver)

    singleOf(::Kt3500BluetoothDriver)

    singleOf(::KwsIt3000ScaleBluetoothDriver)

    singleOf(::KwsIoLogBluetoothDriver)

    singleOf(::TogaBluetoothDriver)

    // Unlike the other use cases, which are factories, this one is a singleton, so it is
    // constructed once and reused by every consumer.
    singleOf(::GetBluetoothDriverUseCase)

    // Registered after `GetBluetoothDriverUseCase`, which is harmless because resolution happens
    // only when an instance is first requested.
    singleOf(::GassnerBluetoothDriver)

    // `androidApplication()` returns the `Application` passed to Koin through `androidContext` at
    // startup; if no context was provided, resolving `BluetoothManager` throws.
    single<BluetoothManager> {
        BluetoothManagerImpl(
            androidApplication()
        )
    }

    // Bound to the interface type like the weighing dialog view model, with its four dependencies
    // resolved by type when the screen requests it.
    viewModel<InfoScanDialogViewModel> {
        InfoScanDialogViewModelImpl(
            get(),
            get(),
            get(),
            get()
        )
    }
}
