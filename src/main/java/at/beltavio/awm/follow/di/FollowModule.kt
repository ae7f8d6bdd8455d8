/*
 * Registers with Koin the view models and use cases for the follow and tracking screens, so
 * Android components can ask for them by type. The `viewModel` entries tie an instance to its
 * owner's lifecycle, and the `factory` entries build a new object on every lookup. The private
 * `provide…` helpers receive the current `Scope` and fill each constructor by calling `scope.get`
 * for every dependency. Resolution is lazy and by type, so the order of declarations inside
 * `module` does not matter. Types this block never declares, such as `LocalDataSource` or
 * `TourCache`, must come from other loaded modules, or creation fails when the object is first
 * requested.
 */
package at.beltavio.awm.follow.di

import android.app.Application
import android.content.SharedPreferences
import at.beltavio.awm.bluetooth.domain.GetBluetoothDriverUseCase
import at.beltavio.awm.complaint.domain.CalculateComplaintRouteUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderForTourWithinDistanceToComplaintUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrdersForTourDialogUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GenericLooper
import at.beltavio.awm.follow.domain.AssertCollectionOrWeighingEventInTimeRangeUseCase
import at.beltavio.awm.follow.domain.CommitCollectionEventUseCase
import at.beltavio.awm.follow.domain.CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase
import at.beltavio.awm.follow.domain.CreateWeighingEventUseCase
import at.beltavio.awm.follow.domain.EndFollowUseCase
import at.beltavio.awm.follow.domain.EndTrackingUseCase
import at.beltavio.awm.follow.domain.FilterCollectionPointRecyclerItemsByDistance
import at.beltavio.awm.follow.domain.GeneratePRPSegmentsFromPoints
import at.beltavio.awm.follow.domain.GetAllBinFractionViewsForTourUseCase
import at.beltavio.awm.follow.domain.GetAllCollectionPointsForTourUseCase
import at.beltavio.awm.follow.domain.GetTableAllCollectionPointToursUseCase
import at.beltavio.awm.follow.domain.GetTodaysCollectionEventsForBinsUseCase
import at.beltavio.awm.follow.domain.ObserveCollectionEventsForTableCollectionPointsUseCase
import at.beltavio.awm.follow.domain.SetCollectionSideBothsidesUseCase
import at.beltavio.awm.follow.domain.SetCollectionSideRightsideUseCase
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.BinCollectionEventDialogViewModel
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel
import at.beltavio.awm.follow.presentation.follow.FollowViewModel
import at.beltavio.awm.follow.presentation.overview.OverviewViewModel
import at.beltavio.awm.follow.presentation.tracking.TrackingViewModel
import at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog.UnsentCollectionEventsDialogViewModel
import at.beltavio.awm.foreground.domain.GetTourUseCase
import at.beltavio.awm.foreground.domain.GetVehicleUseCase
import at.beltavio.awm.foreground.domain.RequestDriverNotificationListItems
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.foreground.domain.ToggleTourInterruptionUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.awm.presentationcore.domain.GetLockedBinsForTourUseCase
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.domain.SaveRouteStatusEntryUseCase
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.geo.gps.LocationManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Dependency injection Module for the follow data flow
 * */
val followModule = module {
    // `viewModelOf` uses a constructor reference and resolves every parameter by its type, so
    // adding a constructor parameter of a type no module provides only fails at runtime, the first
    // time this view model is requested.
    viewModelOf(::UnsentCollectionEventsDialogViewModel)
    viewModelOf(::BinCollectionEventDialogViewModel)

    // The lambda runs with the definition's `Scope` as receiver, so `this` hands that scope to the
    // helper, which then pulls `LocalDataSource` from it.
    viewModel { provideCollectionPointBinChangeDialogViewModel(this) }
    // Built with an empty constructor, so no dependency is resolved for it.
    viewModel { OverviewViewModel() }
    // Part of what `FollowViewModel` needs comes from factories in this block, such as
    // `EndFollowUseCase`, `CreateWeighingEventUseCase` and
    // `ObserveCollectionEventsForTableCollectionPointsUseCase`; the caches, managers and
    // foreground use cases must be supplied by other modules.
    viewModel { provideFollowViewModel(this) }
    // A `factory` gives a fresh instance on each `get`, so `FollowViewModel` and
    // `TrackingViewModel` never share a use case object created by these definitions; any state
    // shared between them has to sit in the injected caches.
    factory { provideGetTableAllCollectionPointToursUseCase(this) }
    factory { provideEndFollowUseCase(this) }
    factory { provideCreateWeighingEventUseCase(this) }
    factory { provideGetAllBinFractionViewsForTourUseCase(this) }
    // `factoryOf` is the constructor-reference form of `factory`: each constructor parameter is
    // resolved by type, with no helper function to edit when arguments change.
    factoryOf(::AssertCollectionOrWeighingEventInTimeRangeUseCase)
    factoryOf(::CommitCollectionEventUseCase)
    factoryOf(::FilterCollectionPointRecyclerItemsByDistance)
    factoryOf(::GeneratePRPSegmentsFromPoints)
    factoryOf(::GetTodaysCollectionEventsForBinsUseCase)
    factoryOf(::CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase)
    factoryOf(::ObserveCollectionEventsForTableCollectionPointsUseCase)


    // Of the dependencies `TrackingViewModel` needs, the end-tracking, collection-side and
    // collection-point use cases are declared just below; the rest resolve the same way as for
    // `FollowViewModel`.
    viewModel { provideTrackingViewModel(this) }
    factory { provideEndTrackingUseCase(this) }
    factory { provideSetCollectionSideBothsidesUseCase(this) }
    factory { provideSetCollectionSideRightsideUseCase(this) }
    factory { provideGetAllCollectionPointsForTourUseCase(this) }
}

/**
 * `scope.get<T>()` throws if no loaded definition matches `T`, so a missing binding shows up when
 * the dialog's view model is created, not when the app starts.
 */
private fun provideCollectionPointBinChangeDialogViewModel(scope: Scope) = CollectionPointBinChangeDialogViewModel(scope.get<LocalDataSource>())
/**
 * Named arguments bind each resolved object to its parameter by name, so reordering the
 * `FollowViewModel` constructor does not mis-wire it. Because lookup is by type, two parameters of
 * the same type would receive objects from the same definition.
 */
private fun provideFollowViewModel(scope: Scope) = FollowViewModel(
            context = scope.get<Application>(),
            sharedPreferences = scope.get<SharedPreferences>(),
            locationManager = scope.get<LocationManager>(),
            localDataSource = scope.get<LocalDataSource>(),
            tourCache = scope.get<TourCache>(),
            routeStatusCache = scope.get<RouteStatusCache>(),
            navigationCache = scope.get<NavigationCache>(),
            appCache = scope.get<AppCache>(),
            toastManager = scope.get<ToastManager>(),
            ttsManager = scope.get<TTSManager>(),
            requestDriverNotificationListItems = scope.get<RequestDriverNotificationListItems>(),
            saveDriverCommentUseCase = scope.get<SaveDriverCommentUseCase>(),
            endFollowUseCase = scope.get<EndFollowUseCase>(),
            saveRouteStatusEntryUseCase = scope.get<SaveRouteStatusEntryUseCase>(),
            updateWorkEventEmployeeHistoriesUseCase = scope.get<UpdateWorkEventEmployeeHistoriesUseCase>(),
            updateTourEndWorkEventUseCase = scope.get<UpdateTourEndWorkEventUseCase>(),
            getTableAllCollectionPointToursUseCase = scope.get<GetTableAllCollectionPointToursUseCase>(),
            getVehicleUseCase = scope.get<GetVehicleUseCase>(),
            getComplaintOrdersForTourDialogUseCase = scope.get<GetComplaintOrdersForTourDialogUseCase>(),
            getLockedBinsForTourUseCase = scope.get<GetLockedBinsForTourUseCase>(),
            getComplaintOrderForTourWithinDistanceToComplaintUseCase = scope.get<GetComplaintOrderForTourWithinDistanceToComplaintUseCase>(),
            saveWayPointUseCase = scope.get<SaveWayPointUseCase>(),
            getBluetoothDriverUseCase = scope.get<GetBluetoothDriverUseCase>(),
            createWeighingEventUseCase = scope.get<CreateWeighingEventUseCase>(),
            getAllBinFractionViewsForTourUseCase = scope.get<GetAllBinFractionViewsForTourUseCase>(),
            toggleTourInterruptionUseCase = scope.get<ToggleTourInterruptionUseCase>(),
            filterCollectionPointRecyclerItemsByDistance = scope.get<FilterCollectionPointRecyclerItemsByDistance>(),
            generatePRPSegmentsFromPoints = scope.get<GeneratePRPSegmentsFromPoints>(),
            assertCollectionOrWeighingEventInTimeRangeUseCase = scope.get<AssertCollectionOrWeighingEventInTimeRangeUseCase>(),
            calculateRoutesUseCase = scope.get<CalculateRoutesUseCase>(),
            calculateComplaintRouteUseCase = scope.get<CalculateComplaintRouteUseCase>(),
            observeCollectionEventsForTableCollectionPointsUseCase = scope.get<ObserveCollectionEventsForTableCollectionPointsUseCase>()
        )
/**
 * `trackingTimeLooper` is filled by plain type lookup of `GenericLooper`, so it is whatever the
 * single `GenericLooper` definition in the loaded modules yields; giving a second constructor
 * parameter that type would resolve to the same definition.
 */
private fun provideTrackingViewModel(scope: Scope) =
    TrackingViewModel(
        context = scope.get<Application>(),
        getTourUseCase = scope.get<GetTourUseCase>(),
        getVehicleUseCase = scope.get<GetVehicleUseCase>(),
        endTrackingUseCase = scope.get<EndTrackingUseCase>(),
        saveWayPointUseCase = scope.get<SaveWayPointUseCase>(),
        setCollectionSideRightsideUseCase = scope.get<SetCollectionSideRightsideUseCase>(),
        setCollectionSideBothsidesUseCase = scope.get<SetCollectionSideBothsidesUseCase>(),
        sharedPreferences = scope.get<SharedPreferences>(),
        locationManager = scope.get<LocationManager>(),
        saveDriverCommentUseCase = scope.get<SaveDriverCommentUseCase>(),
        requestDriverNotificationListItems = scope.get<RequestDriverNotificationListItems>(),
        trackingTimeLooper = scope.get<GenericLooper>(),
        updateWorkEventEmployeeHistoriesUseCase = scope.get<UpdateWorkEventEmployeeHistoriesUseCase>(),
        updateTourEndWorkEventUseCase = scope.get<UpdateTourEndWorkEventUseCase>(),
        appCache = scope.get<AppCache>(),
        createWeighingEventUseCase = scope.get<CreateWeighingEventUseCase>(),
        getAllCollectionPointsForTourUseCase = scope.get<GetAllCollectionPointsForTourUseCase>(),
        getComplaintOrdersForTourDialogUseCase = scope.get<GetComplaintOrdersForTourDialogUseCase>(),
        getLockedBinsForTourUseCase = scope.get<GetLockedBinsForTourUseCase>(),
        getComplaintOrderForTourWithinDistanceToComplaintUseCase = scope.get<GetComplaintOrderForTourWithinDistanceToComplaintUseCase>(),
        tourCache = scope.get<TourCache>(),
        localDataSource = scope.get<LocalDataSource>(),
        calculateComplaintRouteUseCase = scope.get<CalculateComplaintRouteUseCase>(),
        toggleTourInterruptionUseCase = scope.get<ToggleTourInterruptionUseCase>(),
        toastManager = scope.get<ToastManager>(),
        navigationCache = scope.get<NavigationCache>()

    )
/**
 * Unlike the view model helpers, these helpers pass arguments by position, so their order must
 * match the constructor: here `LocalDataSource` first, then `TourCache`.
 */
private fun provideGetTableAllCollectionPointToursUseCase(scope: Scope) = GetTableAllCollectionPointToursUseCase(scope.get<LocalDataSource>(), scope.get<TourCache>())
/**
 * `EndFollowUseCase`, `EndTrackingUseCase` and both collection-side use cases all take
 * `SaveWayPointUseCase` from the scope, so each of them records waypoints through objects from
 * that one definition.
 */
private fun provideEndFollowUseCase(scope: Scope) = EndFollowUseCase(scope.get<TourCache>(), scope.get<RouteStatusCache>(), scope.get<SaveWayPointUseCase>())
private fun provideEndTrackingUseCase(scope: Scope) = EndTrackingUseCase(scope.get<TourCache>(), scope.get<SaveWayPointUseCase>())
/**
 * Both view models request `CreateWeighingEventUseCase`, and since it is a factory each receives
 * its own instance, built from the shared location manager, data source and tour cache.
 */
private fun provideCreateWeighingEventUseCase(scope: Scope) = CreateWeighingEventUseCase(scope.get<LocationManager>(), scope.get<LocalDataSource>(), scope.get<TourCache>())
/**
 * The both-sides and right-side use cases have the same positional signature, `TourCache` then
 * `SaveWayPointUseCase`, so swapping one constructor's parameter order requires changing only its
 * own helper line.
 */
private fun provideSetCollectionSideBothsidesUseCase(scope: Scope) = SetCollectionSideBothsidesUseCase(scope.get<TourCache>(), scope.get<SaveWayPointUseCase>())
private fun provideSetCollectionSideRightsideUseCase(scope: Scope) = SetCollectionSideRightsideUseCase(scope.get<TourCache>(), scope.get<SaveWayPointUseCase>())
/**
 * Only `LocalDataSource` is needed here, and the same holds for the bin-fraction helper below it;
 * neither reads `TourCache`.
 */
private fun provideGetAllCollectionPointsForTourUseCase(scope: Scope) = GetAllCollectionPointsForTourUseCase(scope.get<LocalDataSource>())
private fun provideGetAllBinFractionViewsForTourUseCase(scope: Scope) = GetAllBinFractionViewsForTourUseCase(scope.get<LocalDataSource>())
