/*
 * Declares the Koin dependency graph for offline maps: two view models, the use cases they need,
 * and one cache. Koin resolves each get() from the expected parameter type, so every requested
 * type needs a definition in this or another loaded module. Factories build a new instance on
 * every resolution; the single is built once and reused.
 */
package at.beltavio.shared.offlineMaps.di

import android.app.Application
import at.beltavio.shared.offlineMaps.data.OfflineMapPackagesCache
import at.beltavio.shared.offlineMaps.domain.CheckForMapPackageUpdates
import at.beltavio.shared.offlineMaps.domain.DeleteMapPackage
import at.beltavio.shared.offlineMaps.domain.DownloadInstallableRegions
import at.beltavio.shared.offlineMaps.domain.DownloadMapPackage
import at.beltavio.shared.offlineMaps.domain.GetMapDownloader
import at.beltavio.shared.offlineMaps.domain.GetMapUpdater
import at.beltavio.shared.offlineMaps.domain.HasMapsInstalledUseCase
import at.beltavio.shared.offlineMaps.domain.RepairMapPackages
import at.beltavio.shared.offlineMaps.domain.UpdateMapPackages
import at.beltavio.shared.offlineMaps.presentation.installedMaps.OfflineMapsViewModel
import at.beltavio.shared.offlineMaps.presentation.mapSelection.OfflineMapSelectionDialogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sharedOfflineMapsModule = module {
    //ViewModels
    viewModel {
        // The explicit Application type makes Koin look up the Application instance, which must be
        // registered at startup (e.g. via androidContext), or resolution fails.
        OfflineMapsViewModel(
            context = get<Application>(),
            offlineMapPackagesCache = get(),
            downloadMapPackageUseCase = get(),
            downloadInstallableRegions = get(),
            deleteMapPackage = get(),
            updateMapPackages = get(),
            repairMapPackages = get(),
            checkForMapPackageUpdates = get()
        )
    }

    viewModel {
        OfflineMapSelectionDialogViewModel(
            getMapDownloader = get(),
        )
    }

    //UseCases
    factory { CheckForMapPackageUpdates(get()) }
    factory { DeleteMapPackage(get()) }
    // Both arguments are resolved separately by their parameter types.
    factory { DownloadInstallableRegions(get(), get()) }
    factory { DownloadMapPackage(get()) }
    factory { RepairMapPackages(get()) }
    factory { UpdateMapPackages(get()) }

    factory { GetMapDownloader() }
    factory { GetMapUpdater() }
    factory { HasMapsInstalledUseCase(get()) }
    // Created on first request; every definition resolving it receives this same instance and
    // shares its state.
    single { OfflineMapPackagesCache() }
}
