/*
 * Supplies the follow screen's settings by reading SharedPreferences anew on every property
 * access, so a changed preference is seen on the next read without any refresh call. Each key is a
 * string resource. When nothing is stored under a key, the getter falls back to a bool, integer,
 * color or string resource. Two properties turn a stored string into a flag by comparing it with a
 * resource string. One property combines two stored radii. No call order or shared mutable state
 * is involved beyond the preferences themselves.
 */
package at.beltavio.awm.follow.presentation.follow

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import at.beltavio.awm.follow.R

class FollowViewModelPreferencesHolderImpl(private val context: Application, private val sharedPreferences: SharedPreferences):
    FollowViewModelPreferencesHolder {
    override val showBinNamesInAddressLists: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.show_bin_names_in_address_lists), context.resources.getBoolean(R.bool.show_bin_names_in_address_lists_value))

    /**
     * This is true only when the stored action string equals the collection-event resource string.
     * If nothing is stored, the result depends on whether the default action string equals that
     * value.
     */
    override val showCollectionEventDialogOnConfirm: Boolean
        get() = sharedPreferences.getString(context.getString(R.string.address_list_button_action), context.getString(R.string.address_list_button_action_value)) == context.getString(R.string.address_list_button_action_collection_event_value)

    override val useRouteStatus: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.use_route_status), context.resources.getBoolean(R.bool.use_route_status_value))

    override val captureLoaders: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.capture_loaders), context.resources.getBoolean(R.bool.capture_loaders_value))

    override val captureCleanliness: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.capture_cleanliness), context.resources.getBoolean(R.bool.capture_cleanliness_value))

    /**
     * SharedPreferences.getInt throws ClassCastException if a non-int value was stored under this
     * key. The same holds for every getInt and getBoolean getter here.
     */
    override val guideLineWidth: Int
        get() = sharedPreferences.getInt(context.getString(R.string.guide_line_width), context.resources.getInteger(R.integer.guide_line_width_value))

    /**
     * This reads the same key with the same default as rangeRadius, so the two properties always
     * return the same value.
     */
    override val collectionPointRangeRadiusFollow: Int
        get() = sharedPreferences.getInt(context.getString(R.string.guide_collection_point_range_radius), context.resources.getInteger(R.integer.guide_collection_point_range_radius_value))

    override val commitRadius: Int
        get() = sharedPreferences.getInt(context.getString(R.string.collection_point_commit_radius), context.resources.getInteger(R.integer.collection_point_commit_radius_value))

    /**
     * This shares the stored commit-mode string with isCommitModeBinEmptying, compared against a
     * different resource string. If the stored value matches neither string, both properties are
     * false.
     */
    override val isCommitModeManual: Boolean
        get() = sharedPreferences.getString(context.getString(R.string.collection_point_commit_mode), context.getString(R.string.collection_point_commit_mode_value)) == context.getString(R.string.collection_point_commit_mode_manually)

    override val isCommitModeBinEmptying: Boolean
        get() = sharedPreferences.getString(context.getString(R.string.collection_point_commit_mode), context.getString(R.string.collection_point_commit_mode_value)) == context.getString(R.string.collection_point_commit_mode_pouring_signal)

    /**
     * The default color resource is resolved through ContextCompat.getColor, so the fallback is a
     * packed ARGB int. The stored value is read as an int in the same form.
     */
    override val collectionPointOpenColor: Int
        get() = sharedPreferences.getInt(context.getString(R.string.collection_point_open_color), ContextCompat.getColor(context, R.color.collection_point_open_color_value))

    override val collectionPointOpenSize: Int
        get() = sharedPreferences.getInt(context.getString(R.string.collection_point_open_size), context.resources.getInteger(R.integer.collection_point_open_size_value))

    override val useEmployeeHistory: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.use_employee_history), context.resources.getBoolean(R.bool.use_employee_history_value))

    override val destinationReachedThreshold: Int
        get() = sharedPreferences.getInt(context.getString(R.string.destination_reached_threshold), context.resources.getInteger(R.integer.destination_reached_threshold_value))

    override val rangeRadius: Int
        get() = sharedPreferences.getInt(context.getString(R.string.guide_collection_point_range_radius), context.resources.getInteger(R.integer.guide_collection_point_range_radius_value))

    /**
     * This returns the larger of the range radius and the commit radius, each read separately with
     * its own default. For example, a range radius of 30 and a commit radius of 50 give 50.
     */
    override val maximumCollectionPointRadius: Int
        get() = maxOf(sharedPreferences.getInt(context.getString(R.string.guide_collection_point_range_radius), context.resources.getInteger(R.integer.guide_collection_point_range_radius_value)),
            sharedPreferences.getInt(context.getString(R.string.collection_point_commit_radius), context.resources.getInteger(R.integer.collection_point_commit_radius_value)))

    override val announcementDistanceForComments: Int
        get() = sharedPreferences.getInt(context.getString(R.string.announcement_distance_for_comments), context.resources.getInteger(R.integer.announcement_distance_for_comments_value))

}
