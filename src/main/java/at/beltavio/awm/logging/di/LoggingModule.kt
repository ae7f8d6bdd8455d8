/*
 * Registers the logging classes with Koin: the database-backed tree as the single Timber.Tree,
 * both upload use cases as factories and one Retrofit upload service that they get injected.
 */
package at.beltavio.awm.logging.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import at.beltavio.awm.core.R
import at.beltavio.awm.logging.LoggingTree
import at.beltavio.awm.logging.data.LogRetrofitService
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.logging.domain.UploadSqlDumpUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

val loggingModule = module {
    // single keeps one tree and thus one coroutine scope for the app.
    single<Timber.Tree> {
        LoggingTree(
            localDataSource = get(),
            locationManager = get()
        )
    }
    factory {
        SyncLogsUseCase(
            context = get(),
            localDataSource = get(),
            zipper = get(),
            retrofitService = get()
        )
    }
    factory {
        UploadSqlDumpUseCase(
            localDataSource = get(),
            zipper = get(),
            retrofitService = get(),
        )
    }
    // The base URL is read from a string resource, so Koin needs androidContext; the OkHttp client
    // and Gson instance come from other definitions.
    single<LogRetrofitService> {
        Retrofit.Builder()
            .client(get())
            .baseUrl(androidContext().getString(R.string.infeoadmin_url_value))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
            .create(LogRetrofitService::class.java)
    }
}
