/*
 * Saves a received ApiConfig into SharedPreferences, storing each config field under a key taken
 * from a string resource. run opens one editor, stages every non-null field through the private
 * put*IfNotNull extensions, and commits once at the end. A null field therefore keeps whatever
 * value was stored before. Fields that arrive as integer codes first pass through the parse*
 * helpers, which turn the code into a resource string, and color text is turned into a packed int.
 * The whole write runs inside runCatching, so a thrown exception comes back as a failed Result
 * rather than escaping to the caller.
 */
package at.beltavio.awm.commands.domain

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.awm.core.R
import at.beltavio.shared.core.usecase.UseCase
import timber.log.Timber

/**
 * The context resolves every preference key and every coded value from resources, so anything that
 * reads these preferences must look up its keys through the same string resources. The given
 * SharedPreferences is the only store written.
 */
class PersistConfigUseCase(private val context: Context, private val sharedPreferences: SharedPreferences) :
    UseCase<Unit, ApiConfig>() {

    /**
     * Takes the config as p and returns Result<Unit>. The result is a success only if every staged
     * put and the final commit ran without throwing.
     */
    override fun run(p: ApiConfig): Result<Unit> {
        // If any step throws, for example a bad color string, the lambda stops before commit().
        // The editor's staged changes are then never written, so the stored preferences stay
        // exactly as they were before the call.
        return kotlin.runCatching<Unit> {
            // A Timber tag applies only to the next log call on this thread, so it labels the
            // config dump on the following line.
            Timber.tag("SendConfig")
            Timber.i(p.toString())
            // A single editor collects every change, so other readers see none of the new values
            // until commit() writes them together.
            val editor = sharedPreferences.edit()
            // Each key is the text of a string resource rather than a literal. The value is
            // written only when the field is non-null; a null field leaves any previously stored
            // entry untouched instead of removing it.
            editor.putStringIfNotNull(context.getString(R.string.webservice_url), p.webserviceUrl)
            editor.putStringIfNotNull(context.getString(R.string.infeoadmin_url), p.infeoadminUrl)
            // Numeric fields such as this one are stored with putInt, so a reader must fetch them
            // as ints. Reading one as a string would fail on the stored type.
            editor.putIntIfNotNull(context.getString(R.string.sync_interval), p.syncInterval)
            editor.putStringIfNotNull(context.getString(R.string.vehicle_selection_mode), p.vehicleSelectionMode)
            // Module switches are stored as booleans. An absent flag in the config keeps the
            // device's current setting rather than turning the module off.
            editor.putBooleanIfNotNull(context.getString(R.string.enable_recorder_module), p.enableRecorderModule)
            editor.putBooleanIfNotNull(context.getString(R.string.enable_ara_module), p.enableAraModule)
            editor.putBooleanIfNotNull(context.getString(R.string.enable_guide_module), p.enableGuideModule)
            editor.putBooleanIfNotNull(context.getString(R.string.enable_orders_module), p.enableOrdersModule)
            editor.putBooleanIfNotNull(
                context.getString(
                    R.string.enable_navigation_module
                ), p.enableNavigationModule
            )
            editor.putIntIfNotNull(
                context.getString(R.string.keep_employee_history_records_for_days),
                p.keepEmployeeHistoryRecordsForDays
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.enable_bulky_waste_module),
                p.enableBulkyWasteModule
            )
            editor.putBooleanIfNotNull(context.getString(R.string.enable_inventory_module), p.enableInventoryModule)
            editor.putIntIfNotNull(
                context.getString(R.string.collection_point_search_radius_inventory),
                p.collectionPointSearchRadiusInventory
            )
            editor.putStringIfNotNull(
                context.getString(R.string.collection_point_country),
                p.collectionPointCountry
            )
            // Whatever type this field has, it is stored as its toString() text. A null field
            // short-circuits through ?. and writes nothing.
            editor.putStringIfNotNull(
                context.getString(R.string.bulky_waste_tours_from),
                p.bulkyWasteToursFrom?.toString()
            )
            editor.putStringIfNotNull(
                context.getString(R.string.bulky_waste_tours_until),
                p.bulkyWasteToursUntil?.toString()
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.allow_order_item_group_done),
                p.allowOrderItemGroupDone
            )
            editor.putIntIfNotNull(
                context.getString(R.string.destination_reached_threshold),
                p.destinationReachedThreshold
            )
            editor.putIntIfNotNull(
                context.getString(R.string.inventory_barcode_scan_duration),
                p.inventoryBarcodeScanDuration
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_collection_point_range_radius),
                p.guideCollectionPointRangeRadius
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.guide_show_collection_point_zipcode),
                p.guideShowCollectionPointZipcode
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.guide_show_collection_point_city),
                p.guideShowCollectionPointCity
            )
            // The color arrives as text and is stored as an int from Color.parseColor. Text that
            // parseColor rejects throws, which aborts the whole run before commit.
            editor.putColorIfNotNull(
                context.getString(R.string.collection_point_open_color),
                p.collectionPointOpenColor
            )
            editor.putIntIfNotNull(
                context.getString(R.string.collection_point_open_size),
                p.collectionPointOpenSize
            )
            editor.putIntIfNotNull(
                context.getString(R.string.collection_point_overview_size),
                p.collectionPointOverviewSize
            )
            // The numeric commit mode from the config is stored as its matching resource string.
            // An unknown code maps to null, so the stored mode stays unchanged.
            editor.putStringIfNotNull(
                context.getString(R.string.collection_point_commit_mode),
                parseCollectionPointCommitMode(p.collectionPointCommitMode)
            )
            editor.putIntIfNotNull(
                context.getString(R.string.collection_point_commit_radius),
                p.collectionPointCommitRadius
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.compress_waypoints),
                p.compressWaypoints
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_setup_duration),
                p.captureSetupDuration
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_teardown_duration),
                p.captureTeardownDuration
            )
            editor.putBooleanIfNotNull(context.getString(R.string.capture_loaders), p.captureLoaders)
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_weather_conditions),
                p.captureWeatherConditions
            )
            editor.putBooleanIfNotNull(context.getString(R.string.capture_bag_count), p.captureBagCount)
            editor.putBooleanIfNotNull(context.getString(R.string.capture_2_wheel_bins), p.capture2WheelBins)
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_4_wheel_containers),
                p.capture4WheelContainers
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_dump_location),
                p.captureDumpLocation
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_collection_side),
                p.captureCollectionSide
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_quick_comments),
                p.captureQuickComments
            )
            editor.putBooleanIfNotNull(context.getString(R.string.capture_comments), p.captureComments)
            editor.putStringIfNotNull(
                context.getString(R.string.external_device_driver),
                p.externalDeviceDriver
            )
            editor.putStringIfNotNull(
                context.getString(R.string.scan_lens_facing),
                p.scanLensFacing
            )
            editor.putStringIfNotNull(
                context.getString(R.string.navigation_route_calculation_mode),
                p.navigationRouteCalculationMode
            )
            editor.putStringIfNotNull(
                context.getString(R.string.truck_restrictions_mode),
                p.truckRestrictionsMode
            )
            editor.putIntIfNotNull(
                context.getString(R.string.external_device_driver_request_intervall),
                p.externalDeviceDriverRequestIntervall
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.trim_bde_prefix),
                p.trimBdePrefix
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.edit_done_orders),
                p.editDoneOrders
            )
            // The chip number format code is turned into a resource string. Only the two codes
            // known to parseChipnumberFormat lead to a write.
            editor.putStringIfNotNull(
                context.getString(R.string.chipnumber_format),
                parseChipnumberFormat(p.chipnumberFormat)
            )
            editor.putStringIfNotNull(
                context.getString(R.string.collection_event_duplicate_duration),
                p.collectionEventDuplicateDuration
            )
            editor.putStringIfNotNull(
                context.getString(R.string.collection_event_queue_minutes_before_send),
                p.collectionEventQueueMinutesBeforeSend
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.enable_info_scan_collection_event_switch),
                p.enableInfoScanCollectionEventSwitch
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.collection_event_window_auto_close),
                p.collectionEventWindowAutoClose
            )
            editor.putStringIfNotNull(
                context.getString(R.string.collection_event_window_auto_close_time),
                p.collectionEventWindowAutoCloseTime
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.collection_event_window_show),
                p.collectionEventWindowShow
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.use_truck_routing),
                p.useTruckRouting
            )
            editor.putBooleanIfNotNull(context.getString(R.string.use_demo_gps), p.useDemoGps)

            editor.putIntIfNotNull(
                context.getString(R.string.guide_direction_distance_weight),
                p.guideDirectionImportance
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_direction_distance_weight),
                p.guideDirectionImportance?.let { 100 - it })

            editor.putIntIfNotNull(
                context.getString(R.string.guide_length_logic_seq_in_future),
                p.guideLengthLogicSeqInFuture
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_length_logic_seq_in_past),
                p.guideLengthLogicSeqInPast
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_line_width),
                p.guideLineWidth
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_max_distance_to_route),
                p.guideMaxDistanceToRoute
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_max_candidate_length),
                p.guideMaxCandidateLength
            )
            // The guide mode code is translated the same way as the other coded fields. A code
            // that is null or unrecognised writes nothing.
            editor.putStringIfNotNull(
                context.getString(R.string.guide_mode),
                parseGuideModeFormat(p.guideMode)
            )
            // The GPS provider code maps to one of two resource strings. Any other value,
            // including null, leaves the stored provider as it was.
            editor.putStringIfNotNull(
                context.getString(R.string.gps_provider),
                parseGpsProviderFormat(p.gpsProvider)
            )
            editor.putIntIfNotNull(
                context.getString(R.string.guide_max_skipping_length),
                p.guideMaxSkippingLength
            )

            editor.putIntIfNotNull(
                context.getString(R.string.distance_to_complaint_threshold),
                p.distanceToComplaintThreshold
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.guide_auto_skipping_of_segments),
                p.guideAutoSkippingOfSegments
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.use_employee_history),
                p.useEmployeeHistory
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.generate_work_event_on_tour_end),
                p.generateWorkEventOnTourEnd
            )
            editor.putIntIfNotNull(
                context.getString(R.string.announcement_distance_for_comments),
                p.announcementDistanceForComments
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_cleanliness),
                p.captureCleanliness
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_navigation),
                p.captureGpsDataForNavigation
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_recording),
                p.captureGpsDataForRecording
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_guide),
                p.captureGpsDataForGuide
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_inventory),
                p.captureGpsDataForInventory
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_bulky_waste),
                p.captureGpsDataForBulkyWaste
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_orders),
                p.captureGpsDataForOrders
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_gps_data_for_home),
                p.captureGpsDataForHome
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.show_projection_of_vehicle_position_in_route),
                p.showProjectionOfVehiclePositionInRoute
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.create_weighing_events_on_dump),
                p.createWeighingEventsOnDump
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.use_traffic_data),
                p.useTrafficData
            )
            editor.putIntIfNotNull(context.getString(R.string.show_tour_changes), p.showTourChanges)

            editor.putIntIfNotNull(
                context.getString(R.string.log_archive_duration),
                p.logArchiveDuration
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.ara_capture_bag_count),
                p.araCaptureBagCount
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.ara_capture_big_containers),
                p.araCaptureBigContainers
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.ara_capture_comments),
                p.araCaptureComments
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.ara_capture_dump_location),
                p.araCaptureDumpLocation
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.ara_create_weighing_events_on_dump),
                p.araCreateWeighingEventsOnDump
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.show_complaints_button),
                p.showComplaintsButton
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.show_blacklisted_bins_button),
                p.showBlacklistedBinsButton
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.show_bin_names_in_address_lists),
                p.showBinNamesInAddressLists
            )

            // The navigation engine code maps to one of three resource strings, or to null, which
            // skips the write.
            editor.putStringIfNotNull(
                context.getString(R.string.navigation_engine),
                parseNavigationEngineFormat(p.navigationEngine)
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_backwards),
                p.captureBackwards
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.capture_collection_actions),
                p.captureCollectionActions
            )

            // Unlike the other coded fields, this helper never returns null. This key is therefore
            // rewritten on every run, falling back to the sequence value when the code is missing
            // or unknown.
            editor.putStringIfNotNull(
                context.getString(R.string.bulky_waste_order_sorting),
                parseBulkyWasteOrderSortingFormat(p.bulkyWasteOrderSorting)
            )

            editor.putStringIfNotNull(
                context.getString(R.string.order_sorting),
                parseOrderSortingFormat(p.orderSorting)
            )

            editor.putStringIfNotNull(
                context.getString(R.string.complaint_sorting),
                parseComplaintSortingFormat(p.complaintSorting)
            )

            editor.putIntIfNotNull(
                context.getString(R.string.bulky_waste_order_notification_distance),
                p.bulkyWasteOrderNotificationDistance
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.here_navigation_debug_mode),
                p.hereNavigationDebugMode
            )

            editor.putBooleanIfNotNull(
                context.getString(R.string.use_route_status),
                p.useRouteStatus
            )

            // This field is stored as its toString() text, so a reader must parse it back from a
            // string.
            editor.putStringIfNotNull(
                context.getString(R.string.address_list_button_action),
                p.addressListButtonAction?.toString()
            )

            // The fill level steps are kept as the toString() text of the field. When the field is
            // null, no entry is written.
            editor.putStringIfNotNull(
                context.getString(R.string.collection_event_fill_level_steps),
                p.collectionEventFillLevelSteps?.toString()
            )
            editor.putBooleanIfNotNull(
                context.getString(R.string.collection_event_fill_level_force_completeness),
                p.collectionEventFillLevelForceCompleteness
            )

            // commit() writes the batch to disk synchronously on the calling thread, before
            // onSuccess runs.
            editor.commit()
        }.onSuccess {
            // Reached only when the block above finished without throwing. A failed Result is
            // returned without logging here.
            Timber.tag(LOG_TAG)
            Timber.i("Success")
        }
    }

    /**
     * Compares the code against four integers read from resources and returns the string resource
     * paired with the one that matches. Because when tests the branches in order, the first
     * matching branch wins if two resource integers are equal. A null input matches no Int branch
     * and returns null, so the caller skips the key.
     */
    private fun parseComplaintSortingFormat(complaintSorting: Int?): String? {
        val alphabeticAsc = context.resources.getInteger(R.integer.complaint_sorting_alphabetic_ascending_value)
        val alphabeticDesc = context.resources.getInteger(R.integer.complaint_sorting_alphabetic_descending_value)
        val sequence = context.resources.getInteger(R.integer.complaint_sorting_sequence_value)
        val distance = context.resources.getInteger(R.integer.complaint_sorting_distance_value)
        return when (complaintSorting) {
            alphabeticAsc -> context.getString(R.string.complaint_sorting_alphabetic_ascending_value)
            alphabeticDesc -> context.getString(R.string.complaint_sorting_alphabetic_descending_value)
            sequence -> context.getString(R.string.complaint_sorting_sequence_value)
            distance -> context.getString(R.string.complaint_sorting_distance_value)
            else -> null
        }
    }

    /**
     * Uses the same lookup as parseComplaintSortingFormat but with the order sorting resources.
     * For example, a code equal to the sequence resource's integer yields the sequence string, and
     * any other code yields null.
     */
    private fun parseOrderSortingFormat(orderSorting: Int?): String? {
        val alphabeticAsc = context.resources.getInteger(R.integer.order_sorting_alphabetic_ascending_value)
        val alphabeticDesc = context.resources.getInteger(R.integer.order_sorting_alphabetic_descending_value)
        val sequence = context.resources.getInteger(R.integer.order_sorting_sequence_value)
        val distance = context.resources.getInteger(R.integer.order_sorting_distance_value)
        return when (orderSorting) {
            alphabeticAsc -> context.getString(R.string.order_sorting_alphabetic_ascending_value)
            alphabeticDesc -> context.getString(R.string.order_sorting_alphabetic_descending_value)
            sequence -> context.getString(R.string.order_sorting_sequence_value)
            distance -> context.getString(R.string.order_sorting_distance_value)
            else -> null
        }
    }

    /**
     * Has three branches plus a non-null fallback. Both null and unknown codes resolve to the
     * sequence string, so the return type is non-null and the caller always writes this key.
     */
    private fun parseBulkyWasteOrderSortingFormat(bulkyWasteOrderSorting: Int?): String {
        val sequence = context.resources.getInteger(R.integer.bulky_waste_order_sorting_sequence_value)
        val alphabeticAsc = context.resources.getInteger(R.integer.bulky_waste_order_sorting_alphabetic_value)
        val distance = context.resources.getInteger(R.integer.bulky_waste_order_sorting_distance_value)
        return when (bulkyWasteOrderSorting) {
            sequence -> context.getString(R.string.bulky_waste_order_sorting_sequence_value)
            alphabeticAsc -> context.getString(R.string.bulky_waste_order_sorting_alphabetic_value)
            distance -> context.getString(R.string.bulky_waste_order_sorting_distance_value)
            else -> context.getString(R.string.bulky_waste_order_sorting_sequence_value)
        }
    }

    /**
     * Maps the engine code to the ask, here or google resource string by comparing it with the
     * matching resource integers. Anything else returns null.
     */
    private fun parseNavigationEngineFormat(navigationEngine: Int?): String? {
        val ask = context.resources.getInteger(R.integer.navigation_engine_ask_value)
        val here = context.resources.getInteger(R.integer.navigation_engine_here_value)
        val google = context.resources.getInteger(R.integer.navigation_engine_google_value)
        return when (navigationEngine) {
            ask -> context.getString(R.string.navigation_engine_ask_value)
            here -> context.getString(R.string.navigation_engine_here_value)
            google -> context.getString(R.string.navigation_engine_google_value)
            else -> null
        }
    }

    /**
     * Turns a guide mode code into its resource string by comparing it with the resource integers
     * for ask, route and pac-man. A null or unmatched code yields null.
     */
    private fun parseGuideModeFormat(guideMode: Int?): String? {
        val ask = context.resources.getInteger(R.integer.guide_mode_ask_value)
        val route = context.resources.getInteger(R.integer.guide_mode_route_value)
        val pacman = context.resources.getInteger(R.integer.guide_mode_pac_man_value)
        return when (guideMode) {
            ask -> context.getString(R.string.guide_mode_ask_value)
            route -> context.getString(R.string.guide_mode_route_value)
            pacman -> context.getString(R.string.guide_mode_pac_man_value)
            else -> null
        }
    }


    /**
     * Only two provider codes are known. Each one is looked up in the integer resources and
     * answered with its paired string, and every other input returns null.
     */
    private fun parseGpsProviderFormat(gpsProviderFormat: Int?): String? {
        val google = context.resources.getInteger(R.integer.gps_provider_google_value)
        val here = context.resources.getInteger(R.integer.gps_provider_here_value)
        return when (gpsProviderFormat) {
            google -> context.getString(R.string.gps_provider_google_value)
            here -> context.getString(R.string.gps_provider_here_value)
            else -> null
        }
    }

    /**
     * The integer resources in this helper end in _int, and the matching strings are the values
     * that get stored. The code is compared against the automatic, manual and pouring-signal
     * integers in that order.
     */
    private fun parseCollectionPointCommitMode(collectionPointCommitModeInt: Int?): String? {
        val automatic = context.resources.getInteger(R.integer.collection_point_commit_mode_automatic_int)
        val manually = context.resources.getInteger(R.integer.collection_point_commit_mode_manually_int)
        val pouringSignal = context.resources.getInteger(R.integer.collection_point_commit_mode_pouring_signal_int)
        return when (collectionPointCommitModeInt) {
            automatic -> context.getString(R.string.collection_point_commit_mode_automatic)
            manually -> context.getString(R.string.collection_point_commit_mode_manually)
            pouringSignal -> context.getString(R.string.collection_point_commit_mode_pouring_signal)
            else -> null
        }
    }

    /**
     * Recognises only the decimal and hex format codes and returns their resource strings. Null or
     * any other code returns null, so the stored format is not touched.
     */
    private fun parseChipnumberFormat(chipnumberFormatInt: Int?): String? {
        val dezValue = context.resources.getInteger(R.integer.chipnumber_format_dez_value)
        val hexValue = context.resources.getInteger(R.integer.chipnumber_format_hex_value)
        return when (chipnumberFormatInt) {
            dezValue -> context.getString(R.string.chipnumber_format_dez_value)
            hexValue -> context.getString(R.string.chipnumber_format_hex_value)
            else -> null
        }
    }

    /**
     * Stages the string only when value is non-null. With a null value the editor gets no call at
     * all, so this never clears an existing entry.
     */
    private fun SharedPreferences.Editor.putStringIfNotNull(key: String?, value: String? = null) {
        if (value != null) {
            putString(key, value)
        }
    }

    /**
     * This overload takes an Int and stages its decimal text, so 15 is stored as the string "15"
     * rather than as an int. Null is skipped.
     */
    private fun SharedPreferences.Editor.putStringIfNotNull(key: String?, value: Int? = null) {
        if (value != null) {
            putString(key, value.toString())
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". For example, "#FF0000"
     * gives 0xFFFF0000, which is stored as the int -65536. Text that parseColor does not accept
     * throws IllegalArgumentException, which propagates out of run's runCatching block as a
     * failure.
     */
    private fun SharedPreferences.Editor.putColorIfNotNull(key: String?, value: String? = null) {
        if (value != null) {
            putInt(key, Color.parseColor(value))
        }
    }

    /**
     * Stages an int only for a non-null value. Keys written here must be read back with getInt.
     */
    private fun SharedPreferences.Editor.putIntIfNotNull(key: String?, value: Int? = null) {
        if (value != null) {
            putInt(key, value)
        }
    }

    /**
     * Stages a boolean only for a non-null value. A null value leaves the prior flag, or the
     * reader's default, in effect.
     */
    private fun SharedPreferences.Editor.putBooleanIfNotNull(key: String?, value: Boolean? = null) {
        if (value != null) {
            putBoolean(key, value)
        }
    }

    /**
     * LOG_TAG labels only the success message. The config dump at the start of run uses its own
     * "SendConfig" tag.
     */
    companion object {
        private const val LOG_TAG = "PersistConfigUseCase"
    }
}
