/*
 * Koin module that wires the home feature into the dependency graph. It registers view models
 * through the viewModel DSL, use cases as factories and two Retrofit service interfaces as
 * singletons. Every get() is resolved by type from whatever definitions the loaded Koin modules
 * provide, so a missing binding fails only when the consumer is first created, not at startup.
 * Both Retrofit services reuse the graph's OkHttpClient and Gson and differ only in the base URL
 * string resource and the interface they create.
 */
package at.beltavio.awm.home.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.araLde.domain.AddVehicleHistoryTourMappingEndUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.domain.EndAllOpenEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.home.data.HomeRemoteDataSourceBeltavioAdmin
import at.beltavio.awm.home.domain.CheckForUpdateUseCase
import at.beltavio.awm.home.domain.GetFilteredToursUseCase
import at.beltavio.awm.home.domain.HasAnySyncDataUseCase
import at.beltavio.awm.home.domain.RequestLastUsedWeekdayUseCase
import at.beltavio.awm.home.domain.RequestToursUseCase
import at.beltavio.awm.home.domain.ResetUseCase
import at.beltavio.awm.home.domain.StoreLastUsedWeekdayUseCase
import at.beltavio.awm.home.domain.SyncTourDataUseCase
import at.beltavio.awm.home.domain.SyncUseCase
import at.beltavio.awm.home.domain.SynchronizeBulkyWasteUseCase
import at.beltavio.awm.home.presentation.HomeViewModel
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogViewModel
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogViewModelImpl
import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel
import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModelImpl
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.navigation.data.NavigationLocalDataSource
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.domain.GetRouteStatusSessionsUseCase
import at.beltavio.shared.domain.CheckForQuickSupportUseCase
import at.beltavio.shared.offlineMaps.domain.DownloadInstallableRegions
import at.beltavio.shared.offlineMaps.domain.HasMapsInstalledUseCase

import com.google.gson.Gson

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Definitions are lazy: nothing here is constructed until some consumer asks Koin for the type.
 */
val homeModule = module {

    viewModel {
        // Named arguments tie each get() to its parameter name, so reordering the HomeViewModel
        // constructor cannot swap two dependencies that share a type.
        HomeViewModel(
            context = get(),
            appCache = get(),
            tourCache = get(),
            localDataSource = get(),
            araLdeLocalDatasource = get(),
            syncUseCase = get(),
            syncTourDataUseCase = get(),
            requestToursUseCase = get(),
            syncLogsUseCase = get(),
            resetUseCase = get(),
            requestLastUsedWeekdayUseCase = get(),
            storeLastUsedWeekdayUseCase = get(),
            sharedPreferences = get(),
            endAllOpenEmployeeHistoriesUseCase = get(),
            updateWorkEventEmployeeHistoriesUseCase = get(),
            refreshAllOrdersForSetDatesAndTypeUseCase = get(),
            hasAnySyncDataUseCase = get(),
            addVehicleHistoryTourMappingEndUseCase = get(),
            hasMapsInstalledUseCase = get(),
            checkForQuickSupportUseCase = get(),
            downloadInstallableRegions = get(),
            getRouteStatusSessionsUseCase = get(),
            routeStatusCache = get()
        )
    }
    // Positional get() calls take their types from the constructor parameters in order, so the
    // number of get() calls must match the parameter count.
    viewModel { TourSelectionDialogViewModel(get(), get(), get()) }
    // The explicit type argument registers the Impl under the interface type, so consumers must
    // request GuideModeDialogViewModel and the Impl class itself is not resolvable.
    viewModel<GuideModeDialogViewModel> { GuideModeDialogViewModelImpl(get(), get(), get()) }
    viewModel { TourListDialogViewModel(get(), get()) }
    // Bound to the interface type, like the guide-mode dialog above.
    viewModel<BulkyWasteDialogViewModel> { BulkyWasteDialogViewModelImpl(get(), get()) }

    // With factory, each injection builds a fresh SyncUseCase, so no state is shared between the
    // view models that hold one.
    factory { SyncUseCase(get(), get(), get(), get(), get()) }
    factory {
        SyncTourDataUseCase(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { RequestToursUseCase(get()) }
    factory { RequestLastUsedWeekdayUseCase(get(), get()) }
    factory { StoreLastUsedWeekdayUseCase(get(), get()) }
    factory { ResetUseCase(get(), get()) }
    factory { HasAnySyncDataUseCase(get()) }
    factory { GetFilteredToursUseCase(get()) }
    factory { CheckForUpdateUseCase(get(), get()) }
    // The four arguments are resolved positionally from SynchronizeBulkyWasteUseCase's constructor
    // parameter types.
    factory { SynchronizeBulkyWasteUseCase(get(), get(), get(), get()) }

    // With single, one service proxy serves the whole Koin lifetime, and the base URL is read only
    // once. androidContext() requires the context to be registered when Koin starts. Retrofit
    // rejects a base URL whose path does not end in a slash.
    single {
        // CoroutineCallAdapterFactory lets the service methods return Deferred results.
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(
                androidContext().getString(R.string.webservice_url_value)
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build().create(
                HomeRemoteDataSource::class.java
            )
    }
    // This coexists with the binding above because Koin tells the two singles apart by their
    // resulting interface types, not by a qualifier.
    single {
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(
                androidContext().getString(R.string.infeoadmin_url_value)
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build().create(
                HomeRemoteDataSourceBeltavioAdmin::class.java
            )
    }
}
