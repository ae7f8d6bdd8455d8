package at.beltavio.awm.follow.presentation.follow

import android.app.Application
import android.content.SharedPreferences

import androidx.core.content.ContextCompat
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntLiveData
import at.beltavio.awm.follow.R

/**
 * Keys and defaults come from app resources, so the preference screen and these live values share
 * the same key strings.
 */
internal class FollowViewModelLivePreferencesHolderImpl(
    context: Application,
    sharedPreferences: SharedPreferences
) : FollowViewModelLivePreferencesHolder {
    override val useEmployeeHistoryLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.use_employee_history),
        context.resources.getBoolean(R.bool.use_employee_history_value)
    )

    /**
     * The only preference with a literal key and a fixed false default; it must match every other
     * place that writes this key.
     */
    override val tourInterruptedPreferenceLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        "tour_interrupted", false
    )

    override val showComplaintsButtonPreferenceLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.show_complaints_button),
        context.resources.getBoolean(R.bool.show_complaints_button_value)
    )

    /**
     * The locked bins button is stored under the blacklisted bins key; renaming the resource
     * string would lose saved values.
     */
    override val showLockedBinsButtonPreferenceLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.show_blacklisted_bins_button),
        context.resources.getBoolean(R.bool.show_blacklisted_bins_button_value)
    )

    override val showCollectionPointCityLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.guide_show_collection_point_city),
        context.resources.getBoolean(R.bool.guide_show_collection_point_city_value)
    )

    override val showCollectionPointZipcodeLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.guide_show_collection_point_zipcode),
        context.resources.getBoolean(R.bool.guide_show_collection_point_zipcode_value)
    )

    /**
     * The default is a resolved color int, not a resource id, so it is stored and compared as a
     * color value.
     */
    override val collectionPointOpenColorLiveData = SharedPreferenceIntLiveData(
        sharedPreferences,
        context.getString(R.string.collection_point_open_color),
        ContextCompat.getColor(context, R.color.collection_point_open_color_value)
    )

    override val collectionPointOpenSizeLiveData = SharedPreferenceIntLiveData(
        sharedPreferences,
        context.getString(R.string.collection_point_open_size),
        context.resources.getInteger(R.integer.collection_point_open_size_value)
    )

    override val guideLineWidthLiveData = SharedPreferenceIntLiveData(
        sharedPreferences,
        context.getString(R.string.guide_line_width),
        context.resources.getInteger(R.integer.guide_line_width_value)
    )

    override val overviewCollectionPointSizeLiveData = SharedPreferenceIntLiveData(
        sharedPreferences,
        context.getString(R.string.collection_point_overview_size),
        context.resources.getInteger(R.integer.collection_point_overview_size_value)
    )

    override val guideLengthLogicSeqInPastLiveData = SharedPreferenceIntLiveData(
        sharedPreferences,
        context.getString(R.string.guide_length_logic_seq_in_past),
        context.resources.getInteger(R.integer.guide_length_logic_seq_in_past_value)
    )
}
