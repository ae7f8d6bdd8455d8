/*
 * Renders a turn-by-turn header from navigation SDK callbacks: a maneuver icon, road and exit-sign
 * text with a distance, and an optional strip of lane icons. Route progress updates look up the
 * upcoming maneuver through the navigator and refresh the text and icon. They also remember the
 * maneuver index, so the lane strip is emptied whenever that index changes. Lane updates rebuild
 * the strip from scratch and tint each lane by its recommendation state relative to the other
 * lanes shown. Setting destinationReached hides the maneuver area.
 */
package at.beltavio.shared.presentation.map

import androidx.appcompat.content.res.AppCompatResources

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.LayoutNavigationHeaderBinding

import com.here.sdk.navigation.Lane
import com.here.sdk.navigation.LaneDirectionCategory
import com.here.sdk.navigation.LaneRecommendationState
import com.here.sdk.navigation.ManeuverProgress
import com.here.sdk.navigation.RouteProgress
import com.here.sdk.navigation.VisualNavigator
import com.here.sdk.routing.Maneuver
import com.here.sdk.routing.ManeuverAction

import java.util.Locale

import timber.log.Timber

class NavigationHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defaultStyleAttrs) {

    /**
     * Inflated without a parent and attached in init, so the layout's root becomes the only child
     * of this FrameLayout.
     */
    private val binding = LayoutNavigationHeaderBinding.inflate(LayoutInflater.from(context))
    /**
     * Index of the maneuver shown on the last successful progress update. It starts at -1, so the
     * first update always counts as a change and clears the lane strip.
     */
    private var previousManeuverIndex = -1

    /**
     * Only visibility is driven by this flag; maneuver updates keep writing text and icons while
     * it is true.
     */
    var destinationReached: Boolean = false
        set(value) {
            field = value
            binding.maneuverInfoContainer.isVisible = !value
        }

    init {
        addView(binding.root)
    }

    /**
     * Used whenever lane data may belong to another maneuver, so stale lane icons are not left on
     * screen.
     */
    private fun clearLaneInformation() {
        binding.laneInfoView.removeAllViews()
        binding.laneInfoView.visibility = View.GONE
    }

    /**
     * Road names and exit signs are picked with German preferred. When DEPART arrives with no
     * distance, the text becomes a heading hint: road "Hauptstraße" yields "In Richtung
     * Hauptstraße". A missing name still yields "In Richtung ", which is not blank, so the first
     * line stays visible. Each text line is hidden when its value is null or blank.
     */
    fun onNextManeuverChanged(nextManeuver: Maneuver, distanceToManeuver: Int?) {
        var maneuverText = nextManeuver.nextRoadTexts.names.getPreferredValueForLocales(listOf(Locale.GERMAN))
        var exitSign = nextManeuver.exitSignTexts.getPreferredValueForLocales(listOf(Locale.GERMAN))
        val maneuver = nextManeuver.action
        val iconRes = getIconResFromAction(maneuver)

        if (nextManeuver.action == ManeuverAction.DEPART && distanceToManeuver == null) {
            maneuverText = "In Richtung ${maneuverText.orEmpty()}"
        }

        binding.maneuverInfo1.isVisible = !maneuverText.isNullOrBlank()
        binding.maneuverInfo1.text = maneuverText
        binding.maneuverInfo2.isVisible = !exitSign.isNullOrBlank()
        binding.maneuverInfo2.text = exitSign
        binding.maneuverIcon.setImageResource(iconRes)
        // The distance may be null here; how that case is formatted is left to
        // NavigationFormattingUtils.
        binding.maneuverDistance.text = NavigationFormattingUtils.getDistanceText(distanceToManeuver)
    }

    /**
     * Only the first entry of maneuverProgress is treated as the upcoming maneuver. If that entry
     * or its maneuver cannot be found, the lane strip is cleared and the remembered index is left
     * unchanged.
     */
    fun onRouteProgressChanged(routeProgress: RouteProgress, navigator: VisualNavigator) {
        val nextManeuverProgress: ManeuverProgress? = routeProgress.maneuverProgress.firstOrNull()

        if (nextManeuverProgress == null) {
            Timber.tag(LOG_TAG).w("No maneuver progress found")
            clearLaneInformation()
            return
        }

        val nextManeuver = navigator.getManeuver(nextManeuverProgress.maneuverIndex)

        if (nextManeuver == null) {
            Timber.tag(LOG_TAG).w("No next maneuver found for index ${nextManeuverProgress.maneuverIndex}")
            clearLaneInformation()
            return
        }

        // Text and icon are refreshed on every update. The lane strip is cleared below only when
        // the maneuver index differs from the previous one, so lanes for a new maneuver must come
        // from a later onLaneInformationChanged call.
        onNextManeuverChanged(nextManeuver, nextManeuverProgress.remainingDistanceInMeters)

        if (previousManeuverIndex != nextManeuverProgress.maneuverIndex) {
            clearLaneInformation()
        }

        // Stored after the comparison above, so the next update compares against this maneuver.
        previousManeuverIndex = nextManeuverProgress.maneuverIndex
    }

    fun onLaneInformationChanged(lanes: List<Lane>) {
        Timber.tag(LOG_TAG).d("Lanes: ${(lanes.map { lane -> "${lane.directionCategory}; ${lane.recommendationState}" })}")

        // Each call fully replaces the previous lane icons, even when it ends up hiding the strip.
        binding.laneInfoView.removeAllViews()

        // Only regular, turn, center-turn, acceleration and deceleration lanes are kept. This
        // filtered list is also what getLaneColorFilter compares against, so ignored lanes never
        // affect the tint.
        var displayLanes = lanes.filter {
            it.type.isRegular || it.type.isTurn || it.type.isCenterTurn || it.type.isAcceleration || it.type.isDeceleration
        }

        // With MIN_LANES_AMOUNT at 2, zero or one displayable lane hides the strip; for example, a
        // single-lane road shows no lane guidance.
        if (displayLanes.size < MIN_LANES_AMOUNT) {
            binding.laneInfoView.visibility = View.GONE
            return
        }

        displayLanes.forEach { lane: Lane ->
            val directionCategory = lane.directionCategory

            val drawableLane = getLaneIconResource(directionCategory, context) ?: return@forEach
            // Each icon is wrapped in its own FrameLayout before being added to the strip.
            val lanePlace = FrameLayout(context)

            val laneIcon = ImageView(context)
            laneIcon.apply {
                // LayoutParams sizes are in pixels, so each icon is 120 by 120 pixels regardless
                // of screen density.
                layoutParams = ViewGroup.LayoutParams(LANE_INFO_SIZE, LANE_INFO_SIZE)
                setImageDrawable(drawableLane)
                val colorFilter = getLaneColorFilter(displayLanes, lane)
                setColorFilter(colorFilter)
            }
            lanePlace.addView(laneIcon)
            binding.laneInfoView.addView(lanePlace)
        }

        binding.laneInfoView.setPadding(SPACING, SPACING, SPACING, SPACING)
        binding.laneInfoView.visibility = View.VISIBLE
    }

    /**
     * Builds one icon by stacking a layer for every direction flag set on the lane. A lane marked
     * straight and slightly right yields two layers, with straight drawn first and slight right on
     * top. With no flag set, the result has no layers.
     */
    private fun getLaneIconResource(direction: LaneDirectionCategory, context: Context): Drawable {
        val icons = buildList {
            if (direction.straight) add(R.drawable.straight_a)
            if (direction.slightlyRight) add(R.drawable.slight_right_a)
            if (direction.quiteRight) add(R.drawable.right_a)
            if (direction.hardRight) add(R.drawable.hard_right_a)
            if (direction.uTurnLeft) add(R.drawable.uturn_left_a)
            if (direction.hardLeft) add(R.drawable.hard_left_a)
            if (direction.quiteLeft) add(R.drawable.left_a)
            if (direction.slightlyLeft) add(R.drawable.slight_left_a)
            if (direction.uTurnRight) add(R.drawable.uturn_right_a)
        }
        val drawables = icons.map { AppCompatResources.getDrawable(context, it) }
        return LayerDrawable(drawables.toTypedArray())
    }

    // Recommended lanes are shown in white, all others dimmed in light gray.
    private fun getLaneColorFilter(lanes: List<Lane>, lane: Lane): Int {
        // Worked case: lanes that are highly recommended, recommended and not recommended get
        // white, light gray and light gray, because a highly recommended lane outranks a merely
        // recommended one. With no recommendation at all, every lane is white only if all lanes
        // share the same direction category; otherwise all of them fall through to light gray.
        val hasHighReco = lanes.any { it.recommendationState == LaneRecommendationState.HIGHLY_RECOMMENDED }
        val hasReco = lanes.any { it.recommendationState == LaneRecommendationState.RECOMMENDED }
        val hasSameOrientedLane = lanes.all { it2 -> it2.directionCategory == lane.directionCategory }

        if (!hasHighReco && !hasReco && hasSameOrientedLane) return Color.WHITE

        return when (lane.recommendationState) {
            LaneRecommendationState.HIGHLY_RECOMMENDED -> Color.WHITE
            LaneRecommendationState.RECOMMENDED -> if (hasHighReco) Color.LTGRAY else Color.WHITE
            else -> Color.LTGRAY
        }
    }

    @DrawableRes
    private fun getIconResFromAction(maneuverAction: ManeuverAction): Int {
        // The when has no else branch, so a new ManeuverAction constant would stop this from
        // compiling until it is mapped. Highway entry from the left uses the bear_right icon, and
        // entry from the right uses bear_left.
        return when (maneuverAction) {
            ManeuverAction.DEPART -> R.drawable.depart
            ManeuverAction.ARRIVE -> R.drawable.arrive
            ManeuverAction.LEFT_U_TURN -> R.drawable.left_u_turn
            ManeuverAction.SHARP_LEFT_TURN -> R.drawable.sharp_left_turn
            ManeuverAction.LEFT_TURN -> R.drawable.left_turn
            ManeuverAction.SLIGHT_LEFT_TURN -> R.drawable.slight_left_turn
            ManeuverAction.CONTINUE_ON -> R.drawable.continue_on
            ManeuverAction.SLIGHT_RIGHT_TURN -> R.drawable.slight_right_turn
            ManeuverAction.RIGHT_TURN -> R.drawable.right_turn
            ManeuverAction.SHARP_RIGHT_TURN -> R.drawable.sharp_right_turn
            ManeuverAction.RIGHT_U_TURN -> R.drawable.right_u_turn
            ManeuverAction.LEFT_EXIT -> R.drawable.left_exit
            ManeuverAction.RIGHT_EXIT -> R.drawable.right_exit
            ManeuverAction.LEFT_RAMP -> R.drawable.left_ramp
            ManeuverAction.RIGHT_RAMP -> R.drawable.right_ramp
            ManeuverAction.LEFT_FORK -> R.drawable.left_fork
            ManeuverAction.MIDDLE_FORK -> R.drawable.middle_fork
            ManeuverAction.RIGHT_FORK -> R.drawable.right_fork
            ManeuverAction.ENTER_HIGHWAY_FROM_LEFT -> R.drawable.bear_right
            ManeuverAction.ENTER_HIGHWAY_FROM_RIGHT -> R.drawable.bear_left
            ManeuverAction.LEFT_ROUNDABOUT_ENTER -> R.drawable.left_roundabout_enter
            ManeuverAction.RIGHT_ROUNDABOUT_ENTER -> R.drawable.right_roundabout_enter
            ManeuverAction.LEFT_ROUNDABOUT_PASS -> R.drawable.left_roundabout_pass
            ManeuverAction.RIGHT_ROUNDABOUT_PASS -> R.drawable.right_roundabout_pass
            ManeuverAction.LEFT_ROUNDABOUT_EXIT1 -> R.drawable.left_roundabout_exit1
            ManeuverAction.LEFT_ROUNDABOUT_EXIT2 -> R.drawable.left_roundabout_exit2
            ManeuverAction.LEFT_ROUNDABOUT_EXIT3 -> R.drawable.left_roundabout_exit3
            ManeuverAction.LEFT_ROUNDABOUT_EXIT4 -> R.drawable.left_roundabout_exit4
            ManeuverAction.LEFT_ROUNDABOUT_EXIT5 -> R.drawable.left_roundabout_exit5
            ManeuverAction.LEFT_ROUNDABOUT_EXIT6 -> R.drawable.left_roundabout_exit6
            ManeuverAction.LEFT_ROUNDABOUT_EXIT7 -> R.drawable.left_roundabout_exit7
            ManeuverAction.LEFT_ROUNDABOUT_EXIT8 -> R.drawable.left_roundabout_exit8
            ManeuverAction.LEFT_ROUNDABOUT_EXIT9 -> R.drawable.left_roundabout_exit9
            ManeuverAction.LEFT_ROUNDABOUT_EXIT10 -> R.drawable.left_roundabout_exit10
            ManeuverAction.LEFT_ROUNDABOUT_EXIT11 -> R.drawable.left_roundabout_exit11
            ManeuverAction.LEFT_ROUNDABOUT_EXIT12 -> R.drawable.left_roundabout_exit12
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT1 -> R.drawable.right_roundabout_exit1
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT2 -> R.drawable.right_roundabout_exit2
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT3 -> R.drawable.right_roundabout_exit3
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT4 -> R.drawable.right_roundabout_exit4
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT5 -> R.drawable.right_roundabout_exit5
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT6 -> R.drawable.right_roundabout_exit6
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT7 -> R.drawable.right_roundabout_exit7
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT8 -> R.drawable.right_roundabout_exit8
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT9 -> R.drawable.right_roundabout_exit9
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT10 -> R.drawable.right_roundabout_exit10
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT11 -> R.drawable.right_roundabout_exit11
            ManeuverAction.RIGHT_ROUNDABOUT_EXIT12 -> R.drawable.right_roundabout_exit12
        }
    }

    companion object {
        private const val LOG_TAG = "NavigationHeaderVIew"
        /**
         * Smallest number of filtered lanes for which the strip is shown.
         */
        private const val MIN_LANES_AMOUNT = 2
        /**
         * Edge length in pixels of each lane icon.
         */
        private const val LANE_INFO_SIZE = 120
        /**
         * Padding in pixels applied on all four sides of the lane strip.
         */
        private const val SPACING = 20
    }
}
