/*
 * Wires the bin change management feature into Koin. The Retrofit service, Room database and local
 * datasource are singletons shared by everything that asks for them, while every use case is built
 * anew on each request through `factory`. The details view model is created through Koin's
 * view-model support. Each `get()` resolves its argument by the parameter's type, so every
 * constructor type must be resolvable from the loaded graph or creation fails at runtime.
 */
package at.beltavio.awm.binChangeManagement.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import androidx.room.Room
import at.beltavio.awm.binChangeManagement.R
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementLocalDatasource
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementRetrofitService
import at.beltavio.awm.binChangeManagement.data.migrations.Migration_10_11
import at.beltavio.awm.binChangeManagement.data.migrations.Migration_11_12
import at.beltavio.awm.binChangeManagement.data.migrations.Migration_7_8
import at.beltavio.awm.binChangeManagement.data.migrations.Migration_8_9
import at.beltavio.awm.binChangeManagement.data.migrations.Migration_9_10
import at.beltavio.awm.binChangeManagement.domain.AddBinChangeOrderChipnumber
import at.beltavio.awm.binChangeManagement.domain.AddBinChangeOrderFeedback
import at.beltavio.awm.binChangeManagement.domain.CalculateBinChangeRouteUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderBinNameStringUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderChangeTitleStringUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderDetailsStringUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderNavigationTargetUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderTitleUseCase
import at.beltavio.awm.binChangeManagement.domain.MarkBinChangeOrderWithStatusUseCase
import at.beltavio.awm.binChangeManagement.domain.RefreshBinChangeOrdersUseCase
import at.beltavio.awm.binChangeManagement.domain.SyncBinChangeOrdersUseCase
import at.beltavio.awm.binChangeManagement.presentation.details.BinChangeOrderDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singletons hold the HTTP setup and the open database, so all use cases share one connection. Use
 * cases are factories, so they keep no state between injections.
 */
val binChangeManagementModule = module {
    single<BinChangeManagementRetrofitService> {
        provideRetrofitService(this)
    }
    single<BinChangeManagementDatabase> {
        provideDatabase(this)
    }
    // Both arguments are resolved by type. A datasource depending on the database receives the
    // single instance registered above.
    single<BinChangeManagementLocalDatasource> {
        BinChangeManagementLocalDatasource(get(), get())
    }
    // Creation is delegated to a helper because it needs the Koin `Scope` passed explicitly.
    factory<CalculateBinChangeRouteUseCase> {
        provideCalculateBinChangeRouteUseCase(this)
    }
    factory<GetBinChangeOrderDetailsStringUseCase> {
        GetBinChangeOrderDetailsStringUseCase(
            get(),
            get(),
            get()
        )
    }
    factory<GetBinChangeOrderBinNameStringUseCase> {
        GetBinChangeOrderBinNameStringUseCase(
            get()
        )
    }
    factory<RefreshBinChangeOrdersUseCase> {
        RefreshBinChangeOrdersUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<SyncBinChangeOrdersUseCase> {
        SyncBinChangeOrdersUseCase(
            get(),
            get()
        )
    }
    factory<MarkBinChangeOrderWithStatusUseCase> {
        MarkBinChangeOrderWithStatusUseCase(
            get(),
            get()
        )
    }
    factory<AddBinChangeOrderFeedback> {
        AddBinChangeOrderFeedback(
            get()
        )
    }
    factory<AddBinChangeOrderChipnumber> {
        AddBinChangeOrderChipnumber(
            get()
        )
    }
    factory<GetBinChangeOrderTitleUseCase> {
        GetBinChangeOrderTitleUseCase(get())
    }
    factory<GetBinChangeOrderChangeTitleStringUseCase> {
        GetBinChangeOrderChangeTitleStringUseCase(get())
    }
    factory<GetBinChangeOrderNavigationTargetUseCase> {
        GetBinChangeOrderNavigationTargetUseCase(get(), get())
    }
    // Ten dependencies are resolved by type in the constructor's parameter order. Adding or
    // removing a constructor parameter means changing this list to match.
    viewModel<BinChangeOrderDetailsViewModel> {
        BinChangeOrderDetailsViewModel(
            get(), get(), get(),
            get(), get(), get(),
            get(), get(), get(), get()
        )
    }
}

/**
 * The HTTP client and the Gson instance come from the Koin graph. The base URL comes from a string
 * resource, and Retrofit rejects a base URL that does not end in '/'. The coroutine call adapter
 * lets service methods return deferred results.
 */
private fun provideRetrofitService(scope: Scope): BinChangeManagementRetrofitService {
    return Retrofit.Builder()
        .client(scope.get())
        .baseUrl(scope.androidContext().getString(R.string.webservice_url_value))
        .addCallAdapterFactory(
            CoroutineCallAdapterFactory()
        )
        .addConverterFactory(GsonConverterFactory.create(scope.get()))
        .build()
        .create(BinChangeManagementRetrofitService::class.java)
}

/**
 * The file name "bin-change-management-database" identifies the on-device database, so renaming it
 * would open an empty database. The migrations form a chain, so a version-9 database is upgraded
 * through 9→10, 10→11 and onward in order.
 */
private fun provideDatabase(scope: Scope): BinChangeManagementDatabase {
    val builder = Room.databaseBuilder(
        scope.androidApplication(),
        BinChangeManagementDatabase::class.java, "bin-change-management-database"
    ).addMigrations(
        Migration_7_8, Migration_8_9, Migration_9_10, Migration_10_11, Migration_11_12
    )
    // When no registered path exists, for example from a version below 7, Room drops and recreates
    // the tables instead of crashing. Any unsynced local data is lost in that case.
    builder.fallbackToDestructiveMigration()
    return builder.build()
}

/**
 * The four arguments are resolved by type from the scope in constructor order.
 */
private fun provideCalculateBinChangeRouteUseCase(scope: Scope): CalculateBinChangeRouteUseCase {
    return CalculateBinChangeRouteUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
