/*
 * Tells Koin how to build the bulky-waste remote data source, its use cases and its view models.
 * The Retrofit client is one shared instance built from the OkHttpClient and Gson found elsewhere
 * in the graph. Every use case is made anew for each injection, and the view models are built
 * through Koin's viewModel definition, so they live as long as their ViewModelStore. Constructor
 * arguments are filled by get(), which resolves each one from the type of the parameter in its
 * position.
 */
package at.beltavio.awm.bulkyWaste.di

import at.beltavio.awm.bulkyWaste.R
import at.beltavio.awm.bulkyWaste.data.BulkyWasteRemoteDataSource
import at.beltavio.awm.bulkyWaste.domain.ActivateBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.DeactivateBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteAddressUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteOrderItemImagesUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteOrderUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteTourUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteZoneUseCase
import at.beltavio.awm.bulkyWaste.domain.GetCombinedBulkyWasteItemsUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemCancelledUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemDoneUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemOpenUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemsDoneUseCase
import at.beltavio.awm.bulkyWaste.domain.ResetBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.SaveBulkyWasteOrderItemImgsCommentUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemExecutionVolumeUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemSignatureUseCase
import at.beltavio.awm.bulkyWaste.domain.SynchronizeBulkyWasteOrdersUseCase
import at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogViewModel
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The bulky-waste screens' view models, their use cases and the webservice they sync with.
 */
val bulkyWasteModule = module {
    // single gives one data source for the app, built on first request. Retrofit requires the base
    // URL from webservice_url_value to end with a slash and throws while building otherwise.
    single {
        // The coroutine call adapter lets the interface's methods return Deferred results. The
        // Gson converter uses the injected Gson instance, so its settings apply to every request
        // and response body.
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(androidContext().getString(R.string.webservice_url_value))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
            .create(BulkyWasteRemoteDataSource::class.java)
    }

    // Only this use case takes the Android context, passed before its three injected dependencies.
    factory { SynchronizeBulkyWasteOrdersUseCase(androidContext(), get(), get(), get()) }
    // Each factory makes a new use case instance every time one is injected.
    factory { GetCombinedBulkyWasteItemsUseCase(get(), get()) }
    factory { GetBulkyWasteTourUseCase(get()) }
    factory { GetBulkyWasteZoneUseCase(get()) }
    factory { GetBulkyWasteOrderUseCase(get()) }
    factory { GetBulkyWasteAddressUseCase(get()) }
    factory { GetBulkyWasteOrderItemImagesUseCase(get()) }
    factory { ActivateBulkyWasteOrderItemUseCase(get()) }
    factory { DeactivateBulkyWasteOrderItemUseCase(get()) }
    factory { MarkBulkyWasteOrderItemDoneUseCase(get(), get()) }
    factory { MarkBulkyWasteOrderItemsDoneUseCase(get(), get()) }
    factory { MarkBulkyWasteOrderItemCancelledUseCase(get(), get()) }
    factory { MarkBulkyWasteOrderItemOpenUseCase(get(), get()) }
    factory { ResetBulkyWasteOrderItemUseCase(get(), get()) }
    factory { SetBulkyWasteOrderItemExecutionVolumeUseCase(get()) }
    factory { SetBulkyWasteOrderItemSignatureUseCase(get()) }
    factory { SaveBulkyWasteOrderItemImgsCommentUseCase(get()) }

    viewModel {
        // Fifteen arguments, with the Application ninth. Each get() takes its type from the
        // parameter at that position, so a new constructor parameter needs a matching entry here
        // in the same place.
        BulkyWasteViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), androidApplication(),
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel {
        // Twenty-one arguments, with the Application twentieth; the same positional rule applies.
        BulkyWasteDetailViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), androidApplication(), get()
        )
    }
    // Needs only the Application.
    viewModel { DoubleDialogViewModel(androidApplication()) }
}
