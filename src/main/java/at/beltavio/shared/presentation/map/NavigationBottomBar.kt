/*
 * Shows the remaining distance, duration and arrival time of the current route in a bar that
 * inflates its layout into itself. Callers pass either a whole route to routeChanged or the
 * current section's progress to routeSectionProgressChanged. Both methods format their values with
 * NavigationFormattingUtils and hand the three strings to updateTexts, which applies them on the
 * UI thread. Properties expose the destination text, hide the ETA block once the destination is
 * reached and toggle the report-problem button. Listeners for both buttons are set from outside.
 */
package at.beltavio.shared.presentation.map

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.databinding.LayoutNavigationBottomBarBinding
import com.here.sdk.navigation.SectionProgress
import com.here.sdk.routing.Route

class NavigationBottomBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyleAttrs: Int = 0) : FrameLayout(context, attributeSet, defaultStyleAttrs) {

    companion object {
        private const val LOG_TAG = "NavigationBottomBar"

        /**
         * Each text view is hidden when its string is blank, so a formatter that returns an empty
         * string for invalid input removes that field. The hint appears only when all three
         * strings are empty.
         */
        private fun runTextUpdate(bar: NavigationBottomBar, distanceText: String, durationText: String, etaText: String) {
            bar.binding.etaDistanceText.text = distanceText
            bar.binding.etaDistanceText.visibility = if(distanceText.isNotBlank()) View.VISIBLE else View.GONE
            bar.binding.etaDurationText.text = durationText
            bar.binding.etaDurationText.visibility = if(durationText.isNotBlank()) View.VISIBLE else View.GONE
            bar.binding.etaArrivalTimeText.text = etaText
            bar.binding.etaArrivalTimeText.visibility = if(etaText.isNotBlank()) View.VISIBLE else View.GONE
            bar.binding.etaHintText.visibility = if(distanceText.isEmpty() && durationText.isEmpty() && etaText.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    var destinationAddress: String
        get() = binding.etaDestinationText.text.toString()
        set(value) {binding.etaDestinationText.text = value}
    /**
     * The initial false goes straight to the backing field without running the setter, so the ETA
     * container keeps its layout visibility until this property is first assigned.
     */
    var destinationReached = false
        set(value) {
            field = value
            binding.etaContainer.visibility = if(value) View.GONE else View.VISIBLE
        }
    var showReportProblemButton: Boolean
        get() = binding.reportProblemButton.visibility == View.VISIBLE
        set(value) {binding.reportProblemButton.visibility = if(value) View.VISIBLE else View.GONE}
    /**
     * Declared before the init block so that the inflated view exists when it is added there.
     */
    private val binding = LayoutNavigationBottomBarBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        binding.etaHintText.visibility = View.GONE
    }

    private fun updateTexts(distanceText: String, durationText: String, etaText: String) {
        // The update is posted to the UI thread only through an Activity context; with any other
        // context no text changes.
        if(context is Activity) {
            (context as Activity).runOnUiThread {
                runTextUpdate(this, distanceText, durationText, etaText)
            }
        }
    }

    fun routeChanged(route: Route) {
        // Traffic delay is subtracted. For example, a 1800 s route with a 300 s delay gives 1500
        // s, shown as 25 min with an arrival 25 minutes from now.
        val durationWithoutTraffic = route.duration.toSeconds() - route.trafficDelay.toSeconds()
        val distanceText = NavigationFormattingUtils.getDistanceText(route.lengthInMeters)
        val durationText = NavigationFormattingUtils.getDurationText(durationWithoutTraffic.toSeconds())
        val etaText = NavigationFormattingUtils.getEtaTextFromDuration(durationWithoutTraffic.toSeconds())
        // Timber.tag sets the tag only for the next log call, so it must directly precede
        // Timber.d.
        Timber.tag(LOG_TAG)
        Timber.d("Route changed! duration: $durationText distance: $distanceText eta: $etaText")
        updateTexts(distanceText,durationText,etaText)
    }

    fun routeSectionProgressChanged(sectionProgress: SectionProgress) {
        // Uses the remaining distance and duration of the current section

        val distanceText = NavigationFormattingUtils.getDistanceText(sectionProgress.remainingDistanceInMeters)
        val durationText = NavigationFormattingUtils.getDurationText(sectionProgress.remainingDuration.seconds.toSeconds())
        val etaText = NavigationFormattingUtils.getEtaTextFromDuration(sectionProgress.remainingDuration.seconds.toSeconds())
        updateTexts(distanceText,durationText,etaText)
    }

    fun setOnReportProblemButtonClickListener(onClickListener: OnClickListener) {
        binding.reportProblemButton.setSafeOnClickListener(onClickListener)
    }

    fun setOnStopNavigationButtonClickListener(onClickListener: OnClickListener) {
        binding.stopNavigationButton.setSafeOnClickListener(onClickListener)
    }
}
