/*
 * Wires the complaint feature into Koin: a Retrofit service and a Room database are built once as
 * singletons, the local datasource is shared as a singleton, use cases are created fresh per
 * injection, and view models are bound to their owner's lifecycle. Dependencies are resolved by
 * type from the Koin graph when first requested.
 */
package at.beltavio.awm.complaint.di

import androidx.room.Room
import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.complaint.data.ComplaintLocalDatasource
import at.beltavio.awm.complaint.data.ComplaintRetrofitService
import at.beltavio.awm.complaint.data.migrations.migration_1_2
import at.beltavio.awm.complaint.data.migrations.migration_2_3
import at.beltavio.awm.complaint.domain.AddComplaintOrderFeedbackUseCase
import at.beltavio.awm.complaint.domain.CalculateComplaintRouteUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderBinNameStringUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderDetailsStringUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderForTourWithinDistanceToComplaintUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderNavigationTargetUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderTitleUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrdersForTourDialogUseCase
import at.beltavio.awm.complaint.domain.MarkComplaintOrderWithStatusUseCase
import at.beltavio.awm.complaint.domain.RefreshComplaintOrdersUseCase
import at.beltavio.awm.complaint.domain.SyncComplaintOrdersUseCase
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourDialogViewModel
import at.beltavio.awm.complaint.presentation.details.ComplaintOrderDetailsViewModel
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val complaintModule = module {
    // The OkHttpClient and Gson are looked up in the Koin graph, so a module registering them must
    // be loaded before this service is first injected. The base URL comes from a string resource
    // of the application.
    single {
        val retrofit = Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(androidApplication().getString(R.string.webservice_url_value))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
        retrofit.create(ComplaintRetrofitService::class.java)
    }
    single {
        // Room applies the migrations in sequence, so a version 1 database goes 1 to 2 to 3. For
        // any version path with no migration, the destructive fallback drops and recreates the
        // tables, which loses all local complaint data.
        val db = Room.databaseBuilder(androidContext(), ComplaintDatabase::class.java, "complaint-database")
            .addMigrations(migration_1_2)
            .addMigrations(migration_2_3)
            .fallbackToDestructiveMigration()
            .build()
        db
    }

    // UseCases
    factoryOf(::CalculateComplaintRouteUseCase)
    // Registered as a single, so every consumer in this module shares the same datasource
    // instance.
    singleOf (::ComplaintLocalDatasource)
    factory {
        CalculateComplaintRouteUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    // Use cases are factories, so each injection gets a new instance. Only the singletons above
    // carry state between callers.
    factoryOf(::GetComplaintOrderBinNameStringUseCase)
    factoryOf(::GetComplaintOrderForTourWithinDistanceToComplaintUseCase)
    factoryOf(::RefreshComplaintOrdersUseCase)
    factoryOf(::SyncComplaintOrdersUseCase)
    factoryOf(::MarkComplaintOrderWithStatusUseCase)
    factoryOf(::AddComplaintOrderFeedbackUseCase)
    factoryOf(::GetComplaintOrderTitleUseCase)
    factoryOf(::GetComplaintOrderDetailsStringUseCase)
    factoryOf(::GetComplaintOrderNavigationTargetUseCase)

    factoryOf(::GetComplaintOrdersForTourDialogUseCase)


    // Viewmodels
    viewModelOf(::ComplaintOrderDetailsViewModel)
    // View models are created per owner and kept through configuration changes by the
    // ViewModelStore.
    viewModelOf(::ComplaintOrderItemsForTourDialogViewModel)
}
