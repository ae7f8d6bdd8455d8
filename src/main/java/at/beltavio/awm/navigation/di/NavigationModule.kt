/*
 * Declares the Koin module for the navigation feature: one shared local data source, three view
 * models and three use cases, each built with its constructor arguments resolved from the Koin
 * graph.
 */
package at.beltavio.awm.navigation.di

import android.content.Context

import at.beltavio.awm.navigation.data.NavigationLocalDataSource
import at.beltavio.awm.navigation.domain.CheckIfCoordinateMatchesAddressUseCase
import at.beltavio.awm.navigation.domain.HandleTruckRestrictionsUseCase
import at.beltavio.awm.navigation.domain.LogNavigationProblemUseCase
import at.beltavio.awm.navigation.presentation.NavigationViewModel
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel
import at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog.NavigationVehicleOverrideDataViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val navigationModule = module {
    // Registered as a single, so every consumer shares one NavigationLocalDataSource over the
    // private "navigationOverrides" preferences; androidContext() needs an Android context
    // registered when Koin is started.
    single<NavigationLocalDataSource> { (androidContext().getSharedPreferences("navigationOverrides", Context.MODE_PRIVATE)).let { NavigationLocalDataSource(it) } }

    viewModelOf(::NavigationDialogViewModel)
    viewModelOf(::NavigationVehicleOverrideDataViewModel)
    viewModelOf(::NavigationViewModel)

    // factoryOf builds a new instance on every injection, so no use case instance is shared
    // between callers.
    factoryOf(::LogNavigationProblemUseCase)
    factoryOf(::HandleTruckRestrictionsUseCase)
    factoryOf(::CheckIfCoordinateMatchesAddressUseCase)
}
