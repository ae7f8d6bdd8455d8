/*
 * Supplies the app-specific hooks of BasePreparationViewModel for startup preparation, with
 * ApiConfig as its config type. Each hook delegates to an injected use case. Update info and a
 * changed remote config are fetched, and a failed result comes back as null. Persisting a config
 * also triggers a shared preferences migration. Both permission-related flags return true, so the
 * base class is told to ask for background location and location consent.
 */
package at.beltavio.awm.preparation.presentation

import android.app.Application
import android.content.SharedPreferences

import at.beltavio.awm.commands.domain.GetRemoteConfigIfDifferentThanLocalUseCase
import at.beltavio.awm.commands.domain.PersistConfigUseCase
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.awm.home.domain.CheckForUpdateUseCase
import at.beltavio.awm.settings.domain.MigrateSharedPreferencesUseCase
import at.beltavio.shared.presentation.preparation.BasePreparationViewModel
import at.beltavio.shared.presentation.preparation.UpdateInfoResponseData

/**
 * Provides the logic to prepare the app startup
 */

class PreparationViewModel(
    application: Application,
    sharedPreferences: SharedPreferences,
    private val checkForUpdateUseCase: CheckForUpdateUseCase,
    private val getRemoteConfigIfDifferentThanLocalUseCase: GetRemoteConfigIfDifferentThanLocalUseCase,
    private val persistConfigUseCase: PersistConfigUseCase,
    private val migrateSharedPreferencesUseCase: MigrateSharedPreferencesUseCase
) : BasePreparationViewModel<ApiConfig>(application, sharedPreferences) {
    override suspend fun getUpdateInfo(): UpdateInfoResponseData? {
        val updateInfo = checkForUpdateUseCase(Unit)
        // getOrNull turns a failed update check into null, so the caller sees a failure the same
        // way as no update information.
        return updateInfo.getOrNull()
    }

    override suspend fun getNewRemoteApiConfig(): ApiConfig? {
        val apiConfigResult = getRemoteConfigIfDifferentThanLocalUseCase(Unit)
        return apiConfigResult.getOrNull()
    }

    override suspend fun persistRemoteApiConfig(apiConfig: ApiConfig) {
        // The migration runs only after persistConfigUseCase returns, so if persisting throws, the
        // migration is skipped.
        persistConfigUseCase(apiConfig)
        migrateSharedPreferencesUseCase(true)
    }

    override val shouldAskForBackgroundLocationPermission: Boolean
        get() = true

    override val shouldAskForHereLocationConsent: Boolean
        get() = true
}
