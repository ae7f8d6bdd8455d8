/*
 * Registers a Koin module that wires a Retrofit web service, a Room database and a local data
 * source as shared singletons, and builds use cases and a view model on top of them. The use cases
 * that read or sync vehicle-history tour mappings receive the database, and the sync one also
 * receives the web service. The view model receives these use cases plus other dependencies, each
 * resolved by type from the container when the view model is created.
 */
package at.beltavio.awm.araLde.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import androidx.room.Room

import at.beltavio.awm.araLde.R
import at.beltavio.awm.araLde.data.AraLdeDatabase
import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.araLde.data.AraLdeRetrofitService
import at.beltavio.awm.araLde.domain.AddVehicleHistoryTourMappingEndUseCase
import at.beltavio.awm.araLde.domain.CreateVehicleHistoryTourMappingUseCase
import at.beltavio.awm.araLde.domain.CreateWeighingEventUseCase
import at.beltavio.awm.araLde.domain.EndTourUseCase
import at.beltavio.awm.araLde.domain.GetAllCollectionPointsForTourUseCase
import at.beltavio.awm.araLde.domain.SyncVehicleHistoryTourMappingsUseCase
import at.beltavio.awm.presentation.AraLdeViewModel

import okhttp3.OkHttpClient

import com.google.gson.Gson

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val araLdeModule = module {
    // One service instance is shared app-wide; the base URL comes from a string resource.
    // OkHttpClient and Gson are resolved from the container, so they must be registered when this
    // is first requested.
    single {
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(androidApplication().getString(R.string.webservice_url_value))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
            .create(AraLdeRetrofitService::class.java)
    }
    // Destructive fallback means that on a schema version change with no matching migration, Room
    // drops and recreates the tables, losing unsynced local data.
    single {
        Room.databaseBuilder(androidContext(), AraLdeDatabase::class.java, "ara-lde-database")
            .fallbackToDestructiveMigration()
            .build()
    }
    // Params is supplied by the caller through parametersOf. Every other argument is resolved by
    // type, and a type with no definition fails at view model creation, not at startup.
    viewModel { (params: AraLdeViewModel.Params) ->
        AraLdeViewModel(
            params = params,
            getTourUseCase = get(),
            getVehicleUseCase = get(),
            createVehicleHistoryTourMappingUseCase = get(),
            addVehicleHistoryTourMappingEndUseCase = get(),
            endTourUseCase = get(),
            saveWayPointUseCase = get(),
            saveDriverCommentUseCase = get(),
            updateTourEndWorkEventUseCase = get(),
            appCache = get(),
            tourCache = get(),
            createWeighingEventUseCase = get(),
            toggleTourInterruptionUseCase = get(),
            localDataSource = get(),
            locationManager = get(),
            context = get(),
            requestDriverNotificationListItems = get(),
            getAllCollectionPointsForTourUseCase = get(),
            toastManager = get(),
            sharedPreferences = get(),
        )
    }
    // Factories create a new use case on every resolution, while all of them share the single
    // database instance above.
    factory {
        AddVehicleHistoryTourMappingEndUseCase(
            araLdeDatabase = get(),
        )
    }
    factory {
        CreateVehicleHistoryTourMappingUseCase(
            araLdeDatabase = get(),
        )
    }
    factory {
        CreateWeighingEventUseCase(
            locationManager = get(),
            localDataSource = get(),
            tourCache = get(),
        )
    }
    factory {
        EndTourUseCase(
            tourCache = get(),
            saveWayPointUseCase = get(),
        )
    }
    factory {
        SyncVehicleHistoryTourMappingsUseCase(
            araLdeDatabase = get(),
            araLdeRetrofitService = get(),
        )
    }
    factory {
        GetAllCollectionPointsForTourUseCase(
            localDataSource = get(),
        )
    }
    // Constructor arguments are resolved automatically by type, and one instance is shared.
    singleOf(::AraLdeLocalDatasource)
}
