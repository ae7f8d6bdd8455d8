/*
 * Registers route status dependencies with Koin: a shared cache, the send use case and the
 * Retrofit service are singletons, while the apply, save and get use cases are created anew on
 * each injection. Each get() is resolved by its parameter type from definitions in this or other
 * loaded modules.
 */
package at.beltavio.awm.routestatus.di

import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.data.RouteStatusRetrofitService
import at.beltavio.awm.routestatus.domain.ApplyRouteStatusSessionUseCase
import at.beltavio.awm.routestatus.domain.GetRouteStatusSessionsUseCase
import at.beltavio.awm.routestatus.domain.SaveRouteStatusEntryUseCase
import at.beltavio.awm.routestatus.domain.SendRouteStatusEntriesUseCase
import at.beltavio.awm.routestatus.presentation.dialog.RouteStatusDialogViewModel
import at.beltavio.awm.tourstatus.R
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val routeStatusModule = module {
    single<RouteStatusCache> { RouteStatusCache() }
    single { SendRouteStatusEntriesUseCase(get(), get()) }
    factory { ApplyRouteStatusSessionUseCase() }
    // Koin matches each get() to the constructor parameter's type, so the argument order needs no
    // care.
    factory { SaveRouteStatusEntryUseCase(get(), get(), get(), get()) }
    factory { GetRouteStatusSessionsUseCase(get(), get(), get(), get()) }
    viewModel { RouteStatusDialogViewModel(get(), get()) }
    single<RouteStatusRetrofitService> {
        // The base URL comes from a string resource via androidContext(), so Koin must be started
        // with an Android context; Retrofit also rejects a URL whose path lacks a trailing slash.
        Retrofit.Builder()
            .client(get())
            .baseUrl(androidContext().getString(R.string.webservice_url_value))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
            .create(RouteStatusRetrofitService::class.java)
    }
}
