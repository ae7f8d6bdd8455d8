/*
 * Wires the foreground service's dependencies into a Koin module: a notification creator, two
 * Retrofit clients with different base URLs, a shared tour cache, and the use cases that read,
 * save and sync tour data. Infrastructure objects are registered as singletons and every use case
 * as a factory. Each injection therefore gets a fresh use case object that still shares the same
 * cache, clients and notification creator. Each provider function receives the resolving Scope and
 * fills constructor arguments with scope.get(), so Koin picks each definition by the parameter's
 * declared type. Nothing is built when the module loads; a missing binding only shows up when
 * something first asks for a type that depends on it.
 */
package at.beltavio.awm.foreground.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSourceBeltavioAdmin
import at.beltavio.awm.foreground.data.NotificationCreator
import at.beltavio.awm.foreground.data.NotificationCreatorImpl
import at.beltavio.awm.foreground.domain.CompressWaypointsUseCase
import at.beltavio.awm.foreground.domain.EndAllOpenEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.GetTourUseCase
import at.beltavio.awm.foreground.domain.GetVehicleUseCase
import at.beltavio.awm.foreground.domain.RequestDriverNotificationListItems
import at.beltavio.awm.foreground.domain.SaveCollectionEventUseCase
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.foreground.domain.SyncBinsUseCase
import at.beltavio.awm.foreground.domain.SyncCleaningEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionPointsUseCase
import at.beltavio.awm.foreground.domain.SyncDriverNotificationUseCase
import at.beltavio.awm.foreground.domain.SyncEmployeeHistoryRecordUseCase
import at.beltavio.awm.foreground.domain.SyncOnlineStatusUseCase
import at.beltavio.awm.foreground.domain.SyncWaypointsUseCase
import at.beltavio.awm.foreground.domain.SyncWeighingEventsUseCase
import at.beltavio.awm.foreground.domain.ToggleTourInterruptionUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.localdatasource.TourCache

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Notification id handed to NotificationCreatorImpl together with CHANNEL_ID.
 */
const val NOTIFICATION_ID = 1095

/** Koin definitions for the foreground service: notification, remote data sources and use cases. */
val foregroundModule: Module = module {
    // Singleton, so every consumer posts and updates the notification through the same creator
    // instance.
    single { provideNotificationCreator(this) }
    // Both remote data sources are singletons, so Retrofit builds each interface proxy once per
    // Koin container and reuses it afterwards.
    single { provideForegroundRemoteDataSource(this) }


    single { provideForegroundRemoteDataSourceBeltavioAdmin(this) }
    // One TourCache for the whole container. Every factory-built use case that injects it sees the
    // same cached state, which only holds while this stays a single.
    single { provideTourCache(this) }

    // Built inline with three type-resolved arguments rather than through a provider function;
    // Koin resolves them the same way either way.
    factory {
        ToggleTourInterruptionUseCase(get(), get(), get())
    }
    factory { provideSyncWaypointsUseCase(this) }
    factory { provideSyncDriverNotificationUseCase(this) }
    factory { provideGetTourUseCase(this) }
    factory { provideGetVehicleUseCase(this) }
    factory { provideSaveWayPointUseCase(this) }
    factory { provideSaveCollectionEventUseCase(this) }
    factory { provideRequestDriverNotificationListItems(this) }
    factory { provideSyncEmployeeHistoryRecordUseCase(this) }
    factory { provideUpdateWorkEventEmployeeHistoriesUseCase(this) }
    factory { provideCompressWaypointsUseCase(this) }
    factory { provideSyncWeighingEventsUseCase(this) }
    factory { provideSyncOnlineStatusUseCase(this) }
    factory { provideEndAllOpenEmployeeHistoriesUseCase(this) }
    factory { provideUpdateTourEndWorkEventUseCase(this) }
    factory { provideSyncBinsUseCase(this) }
    factory { provideSyncCleaningEventsUseCase(this) }
    factory { provideSyncCollectionEventsUseCase(this) }
    factory { provideSyncCollectionPointsUseCase(this) }
    factory {
        SaveDriverCommentUseCase(get(), get(), get())
    }
}


/**
 * scope.get() resolves in the container that is running the factory. The argument count must match
 * the constructor, so adding a constructor parameter means adding another scope.get(). Reordering
 * parameters needs no change here because each call infers its type.
 */
private fun provideSyncCollectionPointsUseCase(scope: Scope): SyncCollectionPointsUseCase =
    SyncCollectionPointsUseCase(scope.get(), scope.get())

private fun provideSyncCollectionEventsUseCase(scope: Scope): SyncCollectionEventsUseCase =
    SyncCollectionEventsUseCase(scope.get(), scope.get())

private fun provideSyncCleaningEventsUseCase(scope: Scope): SyncCleaningEventsUseCase =
    SyncCleaningEventsUseCase(scope.get(), scope.get(), scope.get())


private fun provideSyncBinsUseCase(scope: Scope): SyncBinsUseCase =
    SyncBinsUseCase(scope.get(), scope.get())

private fun provideUpdateTourEndWorkEventUseCase(scope: Scope): UpdateTourEndWorkEventUseCase =
    UpdateTourEndWorkEventUseCase(scope.get(), scope.get(), scope.get(), scope.get())

private fun provideEndAllOpenEmployeeHistoriesUseCase(scope: Scope): EndAllOpenEmployeeHistoriesUseCase =
    EndAllOpenEmployeeHistoriesUseCase(scope.get(), scope.get())

private fun provideSyncOnlineStatusUseCase(scope: Scope): SyncOnlineStatusUseCase =
    SyncOnlineStatusUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())


private fun provideSyncWeighingEventsUseCase(scope: Scope): SyncWeighingEventsUseCase =
    SyncWeighingEventsUseCase(scope.get(), scope.get())

private fun provideCompressWaypointsUseCase(scope: Scope): CompressWaypointsUseCase =
    CompressWaypointsUseCase(scope.get(), scope.get())

private fun provideUpdateWorkEventEmployeeHistoriesUseCase(scope: Scope): UpdateWorkEventEmployeeHistoriesUseCase =
    UpdateWorkEventEmployeeHistoriesUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

private fun provideSyncEmployeeHistoryRecordUseCase(scope: Scope): SyncEmployeeHistoryRecordUseCase =
    SyncEmployeeHistoryRecordUseCase(scope.get(), scope.get())

private fun provideRequestDriverNotificationListItems(scope: Scope): RequestDriverNotificationListItems =
    RequestDriverNotificationListItems(scope.get())

private fun provideSaveCollectionEventUseCase(scope: Scope): SaveCollectionEventUseCase =
    SaveCollectionEventUseCase(scope.get())

/**
 * Takes six dependencies, the most of any use case here. If any of them has no registered
 * definition, constructing this use case throws at injection time.
 */
private fun provideSaveWayPointUseCase(scope: Scope): SaveWayPointUseCase = SaveWayPointUseCase(
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get()
)

private fun provideGetVehicleUseCase(scope: Scope): GetVehicleUseCase =
    GetVehicleUseCase(scope.get(), scope.get())

private fun provideGetTourUseCase(scope: Scope): GetTourUseCase =
    GetTourUseCase(scope.get(), scope.get())

private fun provideSyncWaypointsUseCase(scope: Scope): SyncWaypointsUseCase =
    SyncWaypointsUseCase(scope.get(), scope.get(), scope.get())

private fun provideSyncDriverNotificationUseCase(scope: Scope): SyncDriverNotificationUseCase =
    SyncDriverNotificationUseCase(scope.get(), scope.get(), scope.get())

/**
 * Constructed with no dependencies from the container.
 */
private fun provideTourCache(scope: Scope): TourCache = TourCache()

/**
 * The first argument comes from the container, typed by NotificationCreatorImpl's first parameter;
 * the id and channel are the constants defined in this file.
 */
private fun provideNotificationCreator(scope: Scope): NotificationCreator =
    NotificationCreatorImpl(scope.get(), NOTIFICATION_ID, CHANNEL_ID)

/**
 * Same Retrofit setup as provideForegroundRemoteDataSource; only the base URL resource and the
 * created interface differ. The OkHttp client and Gson are pulled from the container and shared by
 * both clients. Retrofit's baseUrl rejects a URL whose path lacks a trailing slash, so the
 * resource value must keep one or this provider throws on first injection.
 */
private fun provideForegroundRemoteDataSourceBeltavioAdmin(scope: Scope): ForegroundRemoteDataSourceBeltavioAdmin =
    Retrofit.Builder()
        .client(scope.get())
        .baseUrl(scope.androidContext().getString(R.string.infeoadmin_url_value))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(scope.get()))
        .build()
        .create(ForegroundRemoteDataSourceBeltavioAdmin::class.java)

/**
 * CoroutineCallAdapterFactory lets interface methods return Deferred results. GsonConverterFactory
 * uses the container's Gson, so both data sources serialize bodies the same way.
 */
private fun provideForegroundRemoteDataSource(scope: Scope): ForegroundRemoteDataSource =
    Retrofit.Builder()
        .client(scope.get())
        .baseUrl(scope.androidContext().getString(R.string.webservice_url_value))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(scope.get()))
        .build()
        .create(ForegroundRemoteDataSource::class.java)

/**
 * Notification channel id given to NotificationCreatorImpl. On Android 8 and later, a channel with
 * this id must exist before a notification is posted on it.
 */
const val CHANNEL_ID = "awm"
const val CHANNEL_ID_TEST = "awm_test"
