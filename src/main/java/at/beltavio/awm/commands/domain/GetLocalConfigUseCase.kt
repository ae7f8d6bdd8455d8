package at.beltavio.awm.commands.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.awm.core.R.bool
import at.beltavio.awm.core.R.color
import at.beltavio.awm.core.R.integer
import at.beltavio.awm.core.R.string
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.core.usecase.UseCase

class GetLocalConfigUseCase(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : UseCase<ApiConfig, Unit>() {

    override fun run(params: Unit): Result<ApiConfig> {
        return try {
            Result.success(
                ApiConfig(
                    getString(string.webservice_url, context.getString(string.webservice_url_value)),
                    getString(string.infeoadmin_url, context.getString(string.infeoadmin_url_value)),
                    getInt(string.sync_interval, context.resources.getInteger(integer.sync_interval_value)),
                    getIntFromString(string.vehicle_selection_mode, context.getString(string.vehicle_selection_mode_value)),
                    getBoolean(string.enable_recorder_module, context.resources.getBoolean(bool.enable_recorder_module_value)),
                    getBoolean(string.enable_ara_module, context.resources.getBoolean(bool.enable_ara_module_value)),
                    getBoolean(string.enable_guide_module, context.resources.getBoolean(bool.enable_guide_module_value)),
                    getBoolean(string.enable_orders_module, context.resources.getBoolean(bool.enable_orders_module_value)),
                    getBoolean(string.enable_navigation_module, context.resources.getBoolean(bool.enable_navigation_module_value)),
                    getInt(string.keep_employee_history_records_for_days, context.resources.getInteger(integer.keep_employee_history_records_for_days_value)),
                    getBoolean(string.enable_bulky_waste_module, context.resources.getBoolean(bool.enable_bulky_waste_module_value)),
                    getBoolean(string.enable_inventory_module, context.resources.getBoolean(bool.enable_inventory_module_value)),
                    getInt(string.collection_point_search_radius_inventory, context.resources.getInteger(integer.collection_point_search_radius_inventory_value)),
                    getIntFromString(string.collection_point_country, context.resources.getInteger(integer.collection_point_country_value).toString()),
                    getIntFromString(string.bulky_waste_tours_from, context.resources.getInteger(integer.bulky_waste_tours_from_value).toString()),
                    getIntFromString(string.bulky_waste_tours_until, context.resources.getInteger(integer.bulky_waste_tours_until_value).toString()),
                    getBoolean(string.allow_order_item_group_done, context.resources.getBoolean(bool.allow_order_item_group_done_value)),
                    getInt(string.destination_reached_threshold, context.resources.getInteger(integer.destination_reached_threshold_value)),
                    getInt(string.inventory_barcode_scan_duration, context.resources.getInteger(integer.inventory_barcode_scan_duration_value)),
                    getInt(string.guide_collection_point_range_radius, context.resources.getInteger(integer.guide_collection_point_range_radius_value)),
                    getBoolean(string.guide_show_collection_point_zipcode, context.resources.getBoolean(bool.guide_show_collection_point_zipcode_value)),
                    getBoolean(string.guide_show_collection_point_city, context.resources.getBoolean(bool.guide_show_collection_point_city_value)),
                    getColor(string.collection_point_open_color, context.getCompatColor(color.collection_point_open_color_value)),
                    getInt(string.collection_point_open_size, context.resources.getInteger(integer.collection_point_open_size_value)),
                    getInt(string.collection_point_overview_size, context.resources.getInteger(integer.collection_point_overview_size_value)),
                    parseCollectionPointCommitMode(getString(string.collection_point_commit_mode, context.getString(string.collection_point_commit_mode_value))),
                    getInt(string.collection_point_commit_radius, context.resources.getInteger(integer.collection_point_commit_radius_value)),
                    getBoolean(string.compress_waypoints, context.resources.getBoolean(bool.compress_waypoints_value)),
                    getBoolean(string.capture_setup_duration, context.resources.getBoolean(bool.capture_setup_duration_value)),
                    getBoolean(string.capture_teardown_duration, context.resources.getBoolean(bool.capture_teardown_duration_value)),
                    getBoolean(string.capture_loaders, context.resources.getBoolean(bool.capture_loaders_value)),
                    getBoolean(string.capture_weather_conditions, context.resources.getBoolean(bool.capture_weather_conditions_value)),
                    getBoolean(string.capture_bag_count, context.resources.getBoolean(bool.capture_bag_count_value)),
                    getBoolean(string.capture_2_wheel_bins, context.resources.getBoolean(bool.capture_2_wheel_bins_value)),
                    getBoolean(string.capture_4_wheel_containers, context.resources.getBoolean(bool.capture_4_wheel_containers_value)),
                    getBoolean(string.capture_dump_location, context.resources.getBoolean(bool.capture_dump_location_value)),
                    getBoolean(string.capture_collection_side, context.resources.getBoolean(bool.capture_collection_side_value)),
                    getBoolean(string.capture_quick_comments, context.resources.getBoolean(bool.capture_quick_comments_value)),
                    getBoolean(string.capture_comments, context.resources.getBoolean(bool.capture_comments_value)),
                    getIntFromString(string.external_device_driver, context.resources.getInteger(integer.external_device_driver_value).toString()),
                    getIntFromString(string.scan_lens_facing, context.resources.getInteger(integer.scan_lens_facing_value).toString()),
                    getIntFromString(string.navigation_route_calculation_mode, context.resources.getInteger(integer.navigation_route_calculation_mode_value).toString()),
                    getIntFromString(string.truck_restrictions_mode, context.resources.getInteger(integer.truck_restrictions_mode_value).toString()),
                    getInt(string.external_device_driver_request_intervall, context.resources.getInteger(integer.external_device_driver_request_intervall_value)),
                    getBoolean(string.trim_bde_prefix, context.resources.getBoolean(bool.trim_bde_prefix_value)),
                    getBoolean(string.edit_done_orders, context.resources.getBoolean(bool.edit_done_orders_value)),
                    parseChipnumberFormat(getString(string.chipnumber_format,context.resources.getInteger(integer.chipnumber_format_value).toString())),
                    getIntFromString(string.collection_event_duplicate_duration, context.resources.getInteger(integer.collection_event_duplicate_duration_value).toString()),
                    getIntFromString(string.collection_event_queue_minutes_before_send, context.resources.getInteger(integer.collection_event_queue_minutes_before_send_value).toString()),
                    getBoolean(string.enable_info_scan_collection_event_switch, context.resources.getBoolean(bool.enable_info_scan_collection_event_switch_value)),
                    getBoolean(string.collection_event_window_auto_close, context.resources.getBoolean(bool.collection_event_window_auto_close_value)),
                    getIntFromString(string.collection_event_window_auto_close_time, context.resources.getInteger(integer.collection_event_window_auto_close_time_value).toString()),
                    getBoolean(string.collection_event_window_show, context.resources.getBoolean(bool.collection_event_window_show_value)),
                    getBoolean(string.use_truck_routing, context.resources.getBoolean(bool.use_truck_routing_value)),
                    getBoolean(string.use_demo_gps, context.resources.getBoolean(bool.use_demo_gps_value)),
                    getInt(string.guide_direction_distance_weight, context.resources.getInteger(integer.guide_direction_distance_weight_value)),
                    100 - getInt(string.guide_direction_distance_weight, context.resources.getInteger(integer.guide_direction_distance_weight_value)),
                    getInt(string.guide_length_logic_seq_in_future, context.resources.getInteger(integer.guide_length_logic_seq_in_future_value)),
                    getInt(string.guide_length_logic_seq_in_past, context.resources.getInteger(integer.guide_length_logic_seq_in_past_value)),
                    getInt(string.guide_line_width, context.resources.getInteger(integer.guide_line_width_value)),
                    getInt(string.guide_max_distance_to_route, context.resources.getInteger(integer.guide_max_distance_to_route_value)),
                    getInt(string.guide_max_candidate_length, context.resources.getInteger(integer.guide_max_candidate_length_value)),
                    parseGuideModeFormat(getString(string.guide_mode,context.resources.getInteger(integer.guide_mode_value).toString())),
                    getInt(string.guide_max_skipping_length, context.resources.getInteger(integer.guide_max_skipping_length_value)),
                    getInt(string.distance_to_complaint_threshold, context.resources.getInteger(integer.distance_to_complaint_threshold_value)),
                    getBoolean(string.guide_auto_skipping_of_segments, context.resources.getBoolean(bool.guide_auto_skipping_of_segments_value)),
                    getBoolean(string.use_employee_history, context.resources.getBoolean(bool.use_employee_history_value)),
                    getBoolean(string.generate_work_event_on_tour_end, context.resources.getBoolean(bool.generate_work_event_on_tour_end_value)),
                    getInt(string.announcement_distance_for_comments, context.resources.getInteger(integer.announcement_distance_for_comments_value)),
                    getBoolean(string.capture_cleanliness, context.resources.getBoolean(bool.capture_cleanliness_value)),
                    getBoolean(string.capture_gps_data_for_navigation, context.resources.getBoolean(bool.capture_gps_data_for_navigation_value)),
                    getBoolean(string.capture_gps_data_for_recording, context.resources.getBoolean(bool.capture_gps_data_for_recording_value)),
                    getBoolean(string.capture_gps_data_for_guide, context.resources.getBoolean(bool.capture_gps_data_for_guide_value)),
                    getBoolean(string.capture_gps_data_for_inventory, context.resources.getBoolean(bool.capture_gps_data_for_inventory_value)),
                    getBoolean(string.capture_gps_data_for_bulky_waste, context.resources.getBoolean(bool.capture_gps_data_for_bulky_waste_value)),
                    getBoolean(string.capture_gps_data_for_orders, context.resources.getBoolean(bool.capture_gps_data_for_orders_value)),
                    getBoolean(string.capture_gps_data_for_home, context.resources.getBoolean(bool.capture_gps_data_for_home_value)),
                    getBoolean(string.show_projection_of_vehicle_position_in_route, context.resources.getBoolean(bool.show_projection_of_vehicle_position_in_route_value)),
                    getBoolean(string.create_weighing_events_on_dump, context.resources.getBoolean(bool.create_weighing_events_on_dump_value)),
                    getBoolean(string.show_complaints_button, context.resources.getBoolean(bool.show_complaints_button_value)),
                    getBoolean(string.show_blacklisted_bins_button, context.resources.getBoolean(bool.show_blacklisted_bins_button_value)),
                    getBoolean(string.use_traffic_data, context.resources.getBoolean(bool.use_traffic_data_value)),
                    getInt(string.show_tour_changes, context.resources.getInteger(integer.show_tour_changes_value)),
                    getInt(string.log_archive_duration, context.resources.getInteger(integer.log_archive_duration_value)),
                    getBoolean(string.ara_capture_bag_count, context.resources.getBoolean(bool.ara_capture_bag_count_value)),
                    getBoolean(string.ara_capture_big_containers, context.resources.getBoolean(bool.ara_capture_big_containers_value)),
                    getBoolean(string.ara_capture_comments, context.resources.getBoolean(bool.ara_capture_comments_value)),
                    getBoolean(string.ara_capture_dump_location, context.resources.getBoolean(bool.ara_capture_dump_location_value)),
                    getBoolean(string.ara_create_weighing_events_on_dump, context.resources.getBoolean(bool.ara_create_weighing_events_on_dump_value)),
                    getBoolean(string.show_bin_names_in_address_lists, context.resources.getBoolean(bool.show_bin_names_in_address_lists_value)),
                    parseNavigationEngineFormat(getString(string.navigation_engine, context.resources.getInteger(integer.navigation_engine_value).toString())),
                    getBoolean(string.capture_backwards, context.resources.getBoolean(bool.capture_backwards_value)),
                    getBoolean(string.capture_collection_actions, context.resources.getBoolean(bool.capture_collection_actions_value)),
                    null,
                    parseBulkyWasteOrderSortingFormat(getString(string.bulky_waste_order_sorting, context.resources.getInteger(integer.bulky_waste_order_sorting_value).toString())),
                    null,
                    null,
                    getInt(string.bulky_waste_order_notification_distance, context.resources.getInteger(integer.bulky_waste_order_notification_distance_value)),
                    getBoolean(string.use_route_status, context.resources.getBoolean(bool.use_route_status_value)),
                    parseGpsProviderFormat(getString(string.gps_provider, context.resources.getInteger(integer.gps_provider_value).toString())),
                    getBoolean(string.here_navigation_debug_mode, context.resources.getBoolean(bool.here_navigation_debug_mode_value)),
                    getIntFromString(string.address_list_button_action, context.resources.getInteger(integer.address_list_button_action_value).toString()),
                    getIntFromString(string.collection_event_fill_level_steps, context.resources.getInteger(integer.collection_event_fill_level_steps_value).toString()),
                    getBoolean(string.collection_event_fill_level_force_completeness, context.resources.getBoolean(bool.collection_event_fill_level_force_completeness_value))
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    private fun getString(@StringRes key: Int, defaultValue: String) =
        sharedPreferences.getString(context.getString(key), defaultValue)

    private fun getIntFromString(@StringRes key: Int, defaultValue: String): Int? {
        val result = sharedPreferences.getString(context.getString(key), defaultValue)
        return if (result != "null" && result != null){
            result.toInt()
        } else {
            null
        }
    }

    private fun getInt(@StringRes key: Int, defaultValue: Int) =
        sharedPreferences.getInt(context.getString(key), defaultValue)

    private fun getBoolean(@StringRes key: Int, defaultValue: Boolean) =
        sharedPreferences.getBoolean(context.getString(key), defaultValue)

    private fun getColor(@StringRes key: Int, defaultValue: Int): String? {
        val result = sharedPreferences.getInt(context.getString(key), defaultValue)
        return if (result != 0) "#${Integer.toHexString(result)}" else null
    }

    /**
     * Parse the navigation engine of the settings saved as string into an integer.
     * The stored values are the guide mode strings, mapped onto the navigation engine integers.
     */
    private fun parseNavigationEngineFormat(value: String?):Int?{
        return if (value == context.getString(string.guide_mode_ask_value))
            context.resources.getInteger(integer.navigation_engine_ask_value)
        else if (value == context.getString(string.guide_mode_route_value))
            context.resources.getInteger(integer.navigation_engine_here_value)
        else if (value == context.getString(string.guide_mode_pac_man_value))
            context.resources.getInteger(integer.navigation_engine_google_value)
        else
            null
    }


    /**
     * Parse a guide mode format of the settings saved as string into an integer
     */
    private fun parseGuideModeFormat(value: String?): Int? {
        return if (value == context.getString(string.guide_mode_ask_value))
            context.resources.getInteger(integer.guide_mode_ask_value)
        else if (value == context.getString(string.guide_mode_route_value))
            context.resources.getInteger(integer.guide_mode_route_value)
        else if (value == context.getString(string.guide_mode_pac_man_value))
            context.resources.getInteger(integer.guide_mode_pac_man_value)
        else
            null
    }


    /**
     * Parse a chip number format of the settings saved as string into an integer
     */
    private fun parseChipnumberFormat(value: String?): Int? {
        return if (value == context.getString(string.chipnumber_format_dez_value))
            context.resources.getInteger(integer.chipnumber_format_dez_value)
        else if (value == context.getString(string.chipnumber_format_hex_value))
            context.resources.getInteger(integer.chipnumber_format_hex_value)
        else null
    }

    private fun parseCollectionPointCommitMode(value: String?): Int? {
        return if (value == context.getString(string.collection_point_commit_mode_automatic))
            context.resources.getInteger(integer.collection_point_commit_mode_automatic_int)
        else if (value == context.getString(string.collection_point_commit_mode_manually))
            context.resources.getInteger(integer.collection_point_commit_mode_manually_int)
        else if (value == context.getString(string.collection_point_commit_mode_pouring_signal))
            context.resources.getInteger(integer.collection_point_commit_mode_pouring_signal_int)
        else null
    }

    private fun parseBulkyWasteOrderSortingFormat(value: String?): Int? {
        return if (value == context.getString(string.bulky_waste_order_sorting_alphabetic_value))
            context.resources.getInteger(integer.bulky_waste_order_sorting_alphabetic_value)
        else if (value == context.getString(string.bulky_waste_order_sorting_sequence_value))
            context.resources.getInteger(integer.bulky_waste_order_sorting_sequence_value)
        else if (value == context.getString(string.bulky_waste_order_sorting_distance_value))
            context.resources.getInteger(integer.bulky_waste_order_sorting_distance_value)
        else null
    }

    private fun parseGpsProviderFormat(value: String?): Int? {
        return if (value == context.getString(string.gps_provider_google_value))
            context.resources.getInteger(integer.gps_provider_google_value)
        else if (value == context.getString(string.gps_provider_here_value))
            context.resources.getInteger(integer.gps_provider_here_value)
        else null
    }
}
