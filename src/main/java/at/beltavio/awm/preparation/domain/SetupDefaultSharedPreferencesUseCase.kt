/*
 * Writes default settings into the app's default SharedPreferences, taking each key name and value
 * from Android resources, and only for keys that do not hold a value yet. run builds a list of
 * text settings and a list of Int settings, then hands each list to a setup method. That method
 * reads the current value with a marker default and writes the resource value only when the marker
 * comes back. Text entries are written before Int entries, and each entry has its own try/catch,
 * so one failing key does not stop the others. A failure outside those per-entry blocks ends in a
 * failed Result, which is also logged.
 */
package at.beltavio.awm.preparation.domain

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import at.beltavio.awm.preparation.R
import at.beltavio.shared.core.usecase.UseCase
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Takes no input and yields Unit. The Context is needed both to resolve the resource strings,
 * integers and colors and to open the default preferences file. Running it again leaves keys that
 * already hold a value unchanged.
 */
class SetupDefaultSharedPreferencesUseCase(private val context: Context) : UseCase<Unit, Unit>() {

    companion object {
        private const val LOG_TAG = "SetupDefaultSharedPreferencesUseCase"
        /**
         * Null is the absence marker for text settings: getString returns it only when the key is
         * missing, so any stored string counts as set.
         */
        private val NO_STRING = null
        /**
         * Absence marker for Int settings. A key that really holds -1 cannot be told apart from a
         * missing one, so it is treated as unset and overwritten with the default.
         */
        private const val NO_INT = -1
    }

    /**
     * Key and value of a setting stored as text; the data-class toString puts both into the error
     * log line.
     */
    data class SettingStringItem(val key: String, val value: String)
    /**
     * Key and value of a setting stored as an Int, which can also be a resolved color.
     */
    data class SettingNumberItem(val key: String, val value: Int)

    /**
     * Opened on first access and then reused by both setup methods, so the preferences file is
     * looked up once per instance.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Each key comes from a string resource. Values read from integer resources are turned into
     * their decimal text, so a resource value of 3 is stored as "3", and these keys hold a String,
     * not an Int. A missing resource throws while the list is being built, before any entry is
     * written, and that exception reaches run's runCatching.
     */
    private fun getSettingsStringDefaults(): List<SettingStringItem> = listOf(
        SettingStringItem(
            context.getString(R.string.webservice_url,),
            context.getString(at.beltavio.awm.networkingcore.R.string.webservice_url_value),
        ),
        SettingStringItem(
            context.getString(R.string.infeoadmin_url,),
            context.getString(at.beltavio.awm.networkingcore.R.string.infeoadmin_url_value),
        ),
        SettingStringItem(
            context.getString(R.string.vehicle_selection_mode,),
            context.getString(R.string.vehicle_selection_mode_value),
            ),
        SettingStringItem(
            context.getString(R.string.collection_point_country,),
            context.resources.getInteger(R.integer.collection_point_country_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.bulky_waste_tours_from,),
            context.resources.getInteger(R.integer.bulky_waste_tours_from_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.bulky_waste_tours_until,),
            context.resources.getInteger(R.integer.bulky_waste_tours_until_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.external_device_driver,),
            context.resources.getInteger(R.integer.external_device_driver_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.scan_lens_facing,),
            context.resources.getInteger(R.integer.scan_lens_facing_value).toString(),
            ),
        SettingStringItem(
            context.getString(R.string.navigation_route_calculation_mode,),
            context.resources.getInteger(R.integer.navigation_route_calculation_mode_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.truck_restrictions_mode,),
            context.resources.getInteger(R.integer.truck_restrictions_mode_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.collection_point_commit_mode,),
            context.getString(R.string.collection_point_commit_mode_value),
        ),
        SettingStringItem(
            context.getString(R.string.chipnumber_format,),
            context.resources.getInteger(R.integer.chipnumber_format_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.collection_event_duplicate_duration,),
            context.resources.getInteger(R.integer.collection_event_duplicate_duration_value).toString(),
        ),
            SettingStringItem(
            context.getString(R.string.collection_event_queue_minutes_before_send,),
            context.resources.getInteger(R.integer.collection_event_queue_minutes_before_send_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.collection_event_window_auto_close_time,),
            context.resources.getInteger(R.integer.collection_event_window_auto_close_time_value).toString(),
        ),
        SettingStringItem(
        context.getString(R.string.guide_mode,),
        context.resources.getInteger(R.integer.guide_mode_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.navigation_engine,),
            context.resources.getInteger(R.integer.navigation_engine_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.bulky_waste_order_sorting,),
            context.resources.getInteger(R.integer.bulky_waste_order_sorting_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.order_sorting,),
            context.resources.getInteger(R.integer.order_sorting_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.complaint_sorting,),
            context.resources.getInteger(R.integer.complaint_sorting_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.gps_provider,),
            context.resources.getInteger(R.integer.gps_provider_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.address_list_button_action,),
            context.resources.getInteger(R.integer.address_list_button_action_value).toString(),
        ),
        SettingStringItem(
            context.getString(R.string.collection_event_fill_level_steps,),
            context.resources.getInteger(R.integer.collection_event_fill_level_steps_value).toString(),
        ),

    )

    /**
     * Values in this list are stored with putInt. The open-color entry is a color resolved through
     * ContextCompat.getColor into a packed ARGB Int. If that color is opaque white, 0xFFFFFFFF,
     * the Int is -1, which equals NO_INT, so the key reads as unset and is written again on every
     * run.
     */
    private fun getSettingsNumberDefaults(): List<SettingNumberItem> = listOf(
        SettingNumberItem(
            context.getString(R.string.sync_interval,),
            context.resources.getInteger(R.integer.sync_interval_value),
        ),
        SettingNumberItem(
            context.getString(R.string.destination_reached_threshold,),
            context.resources.getInteger(R.integer.destination_reached_threshold_value),
        ),
        SettingNumberItem(
            context.getString(R.string.inventory_barcode_scan_duration,),
            context.resources.getInteger(R.integer.inventory_barcode_scan_duration_value),
        ),
        SettingNumberItem(
            context.getString(R.string.keep_employee_history_records_for_days,),
            context.resources.getInteger(R.integer.keep_employee_history_records_for_days_value),
        ),
        SettingNumberItem(
            context.getString(R.string.external_device_driver_request_intervall,),
            context.resources.getInteger(R.integer.external_device_driver_request_intervall_value),
            ),
        SettingNumberItem(
            context.getString(R.string.collection_point_open_color,),
            ContextCompat.getColor(
                context,
                R.color.collection_point_open_color_value,
            ),
        ),
        SettingNumberItem(
            context.getString(R.string.collection_point_open_size,),
            context.resources.getInteger(R.integer.collection_point_open_size_value),
        ),
        SettingNumberItem(
            context.getString(R.string.collection_point_overview_size,),
            context.resources.getInteger(R.integer.collection_point_overview_size_value),
            ),
        SettingNumberItem(
            context.getString(R.string.collection_point_commit_radius,),
            context.resources.getInteger(R.integer.collection_point_commit_radius_value),
            ),
        SettingNumberItem(
            context.getString(R.string.guide_direction_distance_weight,),
            context.resources.getInteger(R.integer.guide_direction_distance_weight_value),
        ),
        SettingNumberItem(
            context.getString(R.string.guide_length_logic_seq_in_future,),
            context.resources.getInteger(R.integer.guide_length_logic_seq_in_future_value),
        ),
        SettingNumberItem(
            context.getString(R.string.guide_length_logic_seq_in_past,),
            context.resources.getInteger(R.integer.guide_length_logic_seq_in_past_value),
        ),
        SettingNumberItem(
            context.getString(R.string.guide_line_width,),
            context.resources.getInteger(R.integer.guide_line_width_value),
        ),
        SettingNumberItem(
            context.getString(R.string.guide_max_distance_to_route,),
            context.resources.getInteger(R.integer.guide_max_distance_to_route_value),
        ),
        SettingNumberItem(
            context.getString(R.string.guide_max_candidate_length,),
            context.resources.getInteger(R.integer.guide_max_candidate_length_value),
        ),
        SettingNumberItem(
            context.getString(R.string.guide_max_skipping_length,),
            context.resources.getInteger(R.integer.guide_max_skipping_length_value),
        ),
        SettingNumberItem(
            context.getString(R.string.announcement_distance_for_comments,),
            context.resources.getInteger(R.integer.announcement_distance_for_comments_value),
        ),
        SettingNumberItem(
            context.getString(R.string.show_tour_changes,),
            context.resources.getInteger(R.integer.show_tour_changes_value),
        ),
        SettingNumberItem(
            context.getString(R.string.distance_to_complaint_threshold,),
            context.resources.getInteger(R.integer.distance_to_complaint_threshold_value),
        ),
        SettingNumberItem(
            context.getString(R.string.bulky_waste_order_notification_distance,),
            context.resources.getInteger(R.integer.bulky_waste_order_notification_distance_value),
        )
    )

    /**
     * Writes each Int default whose key reads back as NO_INT. getInt throws ClassCastException
     * when the key holds another type, for example a String. The catch logs that error and moves
     * on, and the stored value stays in place.
     */
    private fun setupSettingsNumber(defaultSettings: List<SettingNumberItem>) {
        defaultSettings
            .forEach {
                 try {
                     val currentValue = sharedPreferences.getInt(it.key, NO_INT)

                     if (currentValue == NO_INT) {
                         // A separate editor is used per key and committed at once. commit writes
                         // synchronously, so each default is saved before the next key is read;
                         // its Boolean result is not checked here.
                         val edit = sharedPreferences.edit()
                         edit.putInt(it.key, it.value)
                         // commit: returns true if successfully saved and false if something failed
                         edit.commit()

                     }
                 } catch (e: Exception) {
                     // Timber.tag applies only to the next log call on the same thread, which is
                     // why the tag is set again right before every log line in this class.
                     Timber.tag(LOG_TAG)
                     Timber.e(e, "error while setup setting-values $it")
                 }
            }
    }

    /**
     * Same flow as setupSettingsNumber, but it uses getString with null as the absence marker. It
     * also logs every current value at debug level, including values that are kept.
     */
    private fun setupSettingsString(defaultSettings: List<SettingStringItem>) {
        defaultSettings
            .forEach {
                try {
                    val currentValue = sharedPreferences.getString(it.key, NO_STRING)

                    Timber.tag(LOG_TAG)
                    Timber.d("currentValue: $currentValue; key: ${it.key}")

                    if (currentValue == NO_STRING) {
                        val edit = sharedPreferences.edit()
                        edit.putString(it.key, it.value)
                        // commit: returns true if successfully saved and false if something failed
                        edit.commit()

                    }
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG)
                    Timber.e(e, "error while setup setting-values $it")
                }
            }
    }

    /**
     * Returns a Result<Unit>: success once both lists are processed, or failure carrying whatever
     * escaped the per-entry catches, such as a missing resource while a list is built.
     */
    override fun run(params: Unit) = kotlin.runCatching {
        Timber.tag(LOG_TAG)
        Timber.i("check SetupDefaultSharedPreferencesUseCase called")

        // Text settings are handled first. If building the text list throws, the Int list is never
        // built or written.
        setupSettingsString(getSettingsStringDefaults())
        setupSettingsNumber(getSettingsNumberDefaults())

    }.onFailure {
        // This only logs. onFailure returns the same Result, so the failure still reaches the
        // caller.
        Timber.tag(LOG_TAG)
        Timber.e(it, "error while setup default shared preferences")
    }
}
