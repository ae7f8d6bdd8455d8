package at.beltavio.awm.settings.domain

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.core.content.edit

import at.beltavio.awm.settings.R
import at.beltavio.shared.core.usecase.UseCase

import timber.log.Timber

/**
 * Use case for migrating shared preferences
 * @property context the context used to read resources and the default shared preferences
 */
class MigrateSharedPreferencesUseCase(private val context: Context) : UseCase<Unit, Boolean>() {

    companion object {
        /**
         * constant for the shared preference version key
         */
        const val KEY_VERSION_CODE = "VersionCode"

        private const val LOG_TAG = "MigrateSharedPreferencesUseCase"

        private const val NO_INT = -1
        private val NO_STRING = null
    }

    /**
     * get the shared preferences
     * @return the shared preferences
     */
    private val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    /**
     * In case of an old version migrate the collection point search radius
     * Migrate from the old setting with id
     *  [R.string.collection_point_search_radius_int]
     * to the new one with id
     *  [R.string.collection_point_search_radius_inventory]
     * If no old value exists, the default value is written to the new key.
     *
     */
    private fun migrateCollectionPointSearchRadius() {
        // A stored -1 on the new key counts as absent, so it would be overwritten again on the
        // next migration run.
        if(prefs.getInt(context.getString(R.string.collection_point_search_radius_inventory), NO_INT) != NO_INT) {
            // migration is not needed
            return
        }

        // The old key is read but never removed, so it stays in the preferences after migration.
        val oldSearchRadius = prefs.getInt(context.getString(R.string.collection_point_search_radius_int), NO_INT)

        if (oldSearchRadius != NO_INT) {
            prefs.edit(commit = true) {
                putInt(
                    context.getString(R.string.collection_point_search_radius_inventory),
                    oldSearchRadius
                )
            }
        } else {
            // The new key must always end up set, so without an old value the resource default is
            // written; a later run then sees it as already migrated.
            prefs.edit(commit = true) {
                putInt(
                    context.getString(R.string.collection_point_search_radius_inventory),
                    context.resources.getInteger(R.integer.collection_point_search_radius_inventory_value)
                )
            }
        }
    }

    /**
     * Migrate the collection point range radius from the old key to the new one
     * If no old value exists, the default value is written to the new key.
     *
     */
    private fun migrateCollectionPointRangeRadius() {
        if(prefs.getInt(context.getString(R.string.guide_collection_point_range_radius), NO_INT) != NO_INT) {
            // migration is not needed
            return
        }
        // Same pattern as the search radius: an existing value on the new key wins, then the old
        // key, then the resource default.
        val oldRangeRadius = prefs.getInt(context.getString(R.string.guide_collection_point_range_radius_old), NO_INT)

        if (oldRangeRadius != NO_INT) {
            prefs.edit(commit = true) {
                putInt(
                    context.getString(R.string.guide_collection_point_range_radius),
                    oldRangeRadius
                )
            }
        } else {
            prefs.edit(commit = true) {
                putInt(
                    context.getString(R.string.guide_collection_point_range_radius),
                    context.resources.getInteger(R.integer.guide_collection_point_range_radius_value)
                )
            }
        }
    }

    /**
     * Migrate the infeoadmin_url and webservice_url shared pref value from the old values to the
     * new ones if the old ones are detected in the prefs
     *
     */
    private fun migrateInfeoadminUrl() {
        val infeoadminUrlPref = prefs.getString(context.getString(R.string.infeoadmin_url), NO_STRING)
        val webserviceUrlPref = prefs.getString(context.getString(R.string.webservice_url), NO_STRING)

        // Each old URL is matched with and without a trailing slash, so two base values give four
        // accepted forms. An unset key reads as null and never matches.
        val oldInfeoadminUrls = listOf<String>(
            context.getString(R.string.infeoadmin_url_value_old_1),
            "${context.getString(R.string.infeoadmin_url_value_old_1)}/",
            context.getString(R.string.infeoadmin_url_value_old_2),
            "${context.getString(R.string.infeoadmin_url_value_old_2)}/")

        val oldWebserviceUrls = listOf<String>(
            context.getString(R.string.webservice_url_value_old),
            "${context.getString(R.string.webservice_url_value_old)}/")

        // Only a known old value is replaced; any other custom URL the user entered is left
        // untouched.
        if(oldInfeoadminUrls.contains(infeoadminUrlPref)) {
            prefs.edit(commit = true) {
                putString(
                    context.getString(R.string.infeoadmin_url),
                    context.getString(R.string.infeoadmin_url_value)
                )
            }
            Timber.apply {
                tag(LOG_TAG)
                i("Migrate infeoadmin_url from $infeoadminUrlPref to ${context.getString(R.string.infeoadmin_url_value)}")
            }
        }

        if(oldWebserviceUrls.contains(webserviceUrlPref)) {
            prefs.edit(commit = true) {
                putString(
                    context.getString(R.string.webservice_url),
                    context.getString(R.string.webservice_url_value)
                )
            }
            Timber.apply {
                tag(LOG_TAG)
                i("Migrate webservice_url from $webserviceUrlPref to ${context.getString(R.string.webservice_url_value)}")
            }
        }
    }

    /**
     * run the migrate process
     * @param forceMigration force the migration even if not needed
     */
    override fun run(forceMigration: Boolean) : Result<Unit> {
        val result = runCatching<Unit> {
            // With no stored version code, 0 makes any positive installed version code trigger
            // migration once.
            val savedVersionCode = prefs.getInt(KEY_VERSION_CODE, 0)
            // If the package info is unavailable the current code is 0, so migration only runs
            // when forced.
            val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
            val currentVersionCode = if (packageInfo != null) {
                packageInfo.versionCode
            } else {
                0
            }

            // Only an upgrade triggers migration; the same or a lower installed version skips it.
            val migrationNeeded = savedVersionCode < currentVersionCode

            Timber.apply {
                tag(LOG_TAG)
                i("MigrateSharedPreferencesUseCase called with savedVersionCode: $savedVersionCode and currentVersionCode: $currentVersionCode")
            }

            // The steps write with commit = true, so each one is on disk before the next begins.
            // The version code is stored last, so an exception in a step leaves it unchanged and
            // the next run retries.
            if (migrationNeeded || forceMigration) {
                migrateCollectionPointSearchRadius()
                migrateCollectionPointRangeRadius()
                migrateInfeoadminUrl()

                // A forced run also stores the current version code, which can lower the saved
                // code after a downgrade.
                prefs.edit(commit = true) {
                    putInt(KEY_VERSION_CODE, currentVersionCode)
                }
            } else {
                Timber.apply {
                    tag(LOG_TAG)
                    i("MigrateSharedPreferencesUseCase not needed")
                }
            }
        }

        // Any exception from reading or writing preferences is captured in the result and logged
        // below rather than thrown to the caller.
        if (result.isSuccess) {
            Timber.apply {
                tag(LOG_TAG)
                i("MigrateSharedPreferencesUseCase successful")
            }
        }

        result.onFailure { exception ->
            Timber.apply {
                tag(LOG_TAG)
                e(exception, "MigrateSharedPreferencesUseCase failed")
            }
        }

        return result
    }
}
