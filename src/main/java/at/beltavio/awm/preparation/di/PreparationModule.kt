/*
 * Registers the preparation screen's dependencies in a Koin module: three use cases built from
 * shared services, and the PreparationViewModel. Every argument is resolved with get when the
 * object is created, so this module only works when loaded with modules that supply each requested
 * type.
 */
package at.beltavio.awm.preparation.di

import android.app.Application
import android.content.SharedPreferences
import at.beltavio.awm.commands.domain.GetRemoteConfigIfDifferentThanLocalUseCase
import at.beltavio.awm.commands.domain.PersistConfigUseCase
import at.beltavio.awm.home.domain.CheckForUpdateUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.hash.DeviceIdProvider
import at.beltavio.awm.preparation.domain.DeleteOldDatabaseEntriesUseCase
import at.beltavio.awm.preparation.domain.LogAppStartUseCase
import at.beltavio.awm.preparation.domain.SetupFirebaseUseCase
import at.beltavio.awm.preparation.presentation.PreparationViewModel
import at.beltavio.awm.settings.domain.MigrateSharedPreferencesUseCase
import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val preparationModule = module {
    // A factory builds a new use case on every injection, so callers never share an instance.
    factory<DeleteOldDatabaseEntriesUseCase> { DeleteOldDatabaseEntriesUseCase(localDataSource = get<LocalDataSource>(), sharedPreferences = get<SharedPreferences>(), context = get<Context>()) }
    factory<LogAppStartUseCase> { LogAppStartUseCase(deviceIdProvider = get<DeviceIdProvider>(), context = get<Context>()) }
    factory<SetupFirebaseUseCase> { SetupFirebaseUseCase(deviceIdProvider = get<DeviceIdProvider>(), context = get<Context>()) }
    // A viewModel definition keeps one instance per owning ViewModelStore, so it survives
    // configuration changes.
    viewModel {
        // If any of these types is missing from the container, Koin throws when the view model is
        // first requested, not when the module loads.
        PreparationViewModel(
            application = get<Application>(),
            sharedPreferences = get<SharedPreferences>(),
            checkForUpdateUseCase = get<CheckForUpdateUseCase>(),
            getRemoteConfigIfDifferentThanLocalUseCase = get<GetRemoteConfigIfDifferentThanLocalUseCase>(),
            persistConfigUseCase = get<PersistConfigUseCase>(),
            migrateSharedPreferencesUseCase = get<MigrateSharedPreferencesUseCase>()
        )
    }
}
