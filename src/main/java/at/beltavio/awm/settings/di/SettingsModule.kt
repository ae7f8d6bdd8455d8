/*
 * Koin module providing a new MigrateSharedPreferencesUseCase per injection, its argument resolved
 * by get().
 */
package at.beltavio.awm.settings.di

import at.beltavio.awm.settings.domain.MigrateSharedPreferencesUseCase
import org.koin.dsl.module

val settingsModule = module {
    factory {
        MigrateSharedPreferencesUseCase(get())
    }
}
