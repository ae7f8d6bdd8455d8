/*
 * Koin module wiring the app's top-level objects: one Navigation instance registered under each
 * feature's navigation type, factories for two use cases, and the main view model. Features that
 * inject their own navigation type all receive the same Navigation object.
 */
package at.beltavio.awm.di

import at.beltavio.awm.MainViewModel
import at.beltavio.awm.araLde.AraLdeNavigation
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation
import at.beltavio.awm.domain.DeleteThumbFilesUseCase
import at.beltavio.awm.domain.HandleRonaNavigationIntentUseCase
import at.beltavio.awm.follow.FollowNavigation
import at.beltavio.awm.home.presentation.HomeNavigation
import at.beltavio.awm.inventory.InventoryNavigation
import at.beltavio.awm.navigation.NavigationNavigation
import at.beltavio.awm.navigator.Navigation
import at.beltavio.awm.orderManagement.OrderManagementNavigation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

val appModule = module {
    // single creates one shared instance, and binds adds each listed type as an extra lookup key
    // that resolves to that same object.
    single {
        Navigation()
    } binds arrayOf(
        HomeNavigation::class,
        NavigationNavigation::class,
        BulkyWasteNavigation::class,
        InventoryNavigation::class,
        FollowNavigation::class,
        OrderManagementNavigation::class,
        AraLdeNavigation::class
    )

    // factory builds a new use case on every injection.
    factory {
        HandleRonaNavigationIntentUseCase(
            application = get(),
            toastManager = get()
        )
    }

    factory {
        DeleteThumbFilesUseCase(
            context = get()
        )
    }

    // Every constructor argument, including syncInventoryManualUseCase, must be defined in some
    // loaded module, or resolution fails when the view model is created.
    viewModel {
        MainViewModel(
            toastManager = get(),
            appCache = get(),
            context = get(),
            sharedPreferences = get(),
            handleRonaNavigationIntentUseCase = get(),
            syncInventoryManualUseCase = get()
        )
    }
}
