/*
 * Wires the commands feature into Koin. Every use case is registered as a factory, so each
 * injection builds a new instance from dependencies resolved by type. The Retrofit-backed
 * CommandsRetrofitService is a single instance that all users share.
 */
@file:JvmName("CommandsModuleKt")

package at.beltavio.awm.commands.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import at.beltavio.awm.commands.data.CommandsRetrofitService
import at.beltavio.awm.commands.domain.FetchConfigFromServerUseCase
import at.beltavio.awm.commands.domain.GetLocalConfigUseCase
import at.beltavio.awm.commands.domain.GetRemoteConfigIfDifferentThanLocalUseCase
import at.beltavio.awm.commands.domain.PersistConfigUseCase
import at.beltavio.awm.commands.domain.RequestConfigUseCase
import at.beltavio.awm.commands.domain.RunCommandUseCase
import at.beltavio.awm.commands.domain.SyncCommandsUseCase
import at.beltavio.awm.core.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val commandsModule = module {
    // Each get() resolves one constructor argument by its type, so every dependency of these use
    // cases must be declared somewhere in the Koin graph.
    factory { RunCommandUseCase(get(), get(), get(), get(), get(), get()) }
    factory { SyncCommandsUseCase(get(), get()) }
    factory { RequestConfigUseCase(get(), get()) }
    factory { GetLocalConfigUseCase(get(), get()) }
    factory { FetchConfigFromServerUseCase(get()) }
    factory { PersistConfigUseCase(get(), get()) }
    factory { GetRemoteConfigIfDifferentThanLocalUseCase(get(), get()) }
    // Built once, on first request. The base URL comes from a string resource, and the
    // OkHttpClient and Gson instances are resolved from the container rather than declared here.
    single {
        Retrofit.Builder()
            .client(get())
            .baseUrl(androidContext().getString(R.string.infeoadmin_url_value))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
            .create(CommandsRetrofitService::class.java)
    }
}
