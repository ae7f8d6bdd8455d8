/*
 * A draggable overlay that shows demo GPS playback controls. It inflates its layout binding and
 * adds it as its only child, then wires a drag handle. While dragging, the overlay is kept inside
 * the host activity's visible window. Public properties push state into the views: the speed text,
 * tints, the play/pause icon and the enabled flag. setClickListener forwards button taps to a
 * ClickListener, and drops faster and slower taps while useRealSpeed is true.
 */
package at.beltavio.shared.presentation.demogpscontrols

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.LayoutFloatingDemoGpsControlsBinding

import kotlin.math.abs

class FloatingDemoGPSControlsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defaultStyleAttrs) {

    var speed: Long = 0
        set(value) {
            field = value
            // Shows the raw value with an "ms" suffix, for example 500 becomes "500ms".
            binding.demoGpsSpeedText.text = "${value}ms"
        }

    /**
     * The tints are inverted: true greys out the speed text and the faster and slower buttons, and
     * turns the real-speed button white.
     */
    var useRealSpeed: Boolean = false
        set(value) {
            field = value

            val disabledColor = context.getColor(android.R.color.darker_gray)
            val enabledColor = context.getColor(android.R.color.white)

            binding.demoGpsSpeedText.setTextColor(if (value) disabledColor else enabledColor)
            binding.demoGpsSpeedText.text = if (value) "-" else "${speed}ms"
            binding.demoGpsFasterButton.iconTint = ColorStateList.valueOf(if (value) disabledColor else enabledColor)
            binding.demoGpsSlowerButton.iconTint = ColorStateList.valueOf(if (value) disabledColor else enabledColor)
            binding.demoGpsUseRealSpeed.iconTint = ColorStateList.valueOf(if (value) enabledColor else disabledColor)

        }

    /**
     * Declared defaults are assigned directly without running the setters, so the views keep their
     * layout defaults until each property is assigned. In this setter, a paused state shows the
     * play icon and a running state shows the pause icon.
     */
    var demoGPSPaused: Boolean = true
        set(value) {
            field = value
            binding.demoGpsPauseResumeButton.setIconResource(if (value) { R.drawable.controls_play } else { R.drawable.controls_pause })
        }

    /**
     * Affects only the faster button; the slower button stays enabled.
     */
    var increaseButtonEnabled: Boolean = true
        set(value) {
            field = value
            binding.demoGpsFasterButton.isEnabled = value
        }

    /**
     * The layout is inflated without a parent and is attached in init.
     */
    private val binding = LayoutFloatingDemoGpsControlsBinding.inflate(LayoutInflater.from(context))

    /**
     * Offsets between the view's position and the finger's raw screen position are captured on
     * ACTION_DOWN. They keep the view from jumping under the finger.
     */
    private var dX = 0f
    private var dY = 0f

    init {
        addView(binding.root)
        setupDragHandle()
    }

    /**
     * Returns the decor height minus the gap between the content top and the visible frame top.
     * For example, a decor height of 2000 with a content top of 80 and a frame top of 0 gives
     * 1920. When the context is not an Activity it returns 0, and the drag then pins the view to y
     * 0.
     */
    private fun getAvailableHeight(): Int {
        val themedActivity = context as? Activity

        return if (themedActivity != null && themedActivity.window != null) {
            val r = Rect()
            themedActivity.window.decorView.getWindowVisibleDisplayFrame(r)

            val delta = abs(themedActivity.window.findViewById<View>(Window.ID_ANDROID_CONTENT).top - r.top)
            themedActivity.window.decorView.height - delta
        } else {
            0
        }
    }

    private fun getAvailableWidth(): Int {
        val themedActivity = context as? Activity
        return themedActivity?.window?.decorView?.width ?: 0
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDragHandle() {
        binding.dragHandle.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: with x at 100 and rawX at 150, dX becomes -50. A later move to rawX
                    // 250 then places the view at x 200.
                    dX = x - motionEvent.rawX
                    dY = y - motionEvent.rawY
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // If the view is larger than the available area, the upper bound is held at 0
                    // and the view is pinned to 0.
                    y = (motionEvent.rawY + dY).coerceIn(0f, (getAvailableHeight() - height).coerceAtLeast(0).toFloat())
                    // Example: with an available width of 1080 and a view width of 300, x is
                    // clamped to the range 0 to 780.
                    x = (motionEvent.rawX + dX).coerceIn(0f, (getAvailableWidth() - width).coerceAtLeast(0).toFloat())
                    true
                }

                MotionEvent.ACTION_UP -> true
                null -> onTouchEvent(motionEvent)
                else -> false
            }
        }
    }

    /**
     * Runs as a posted task, so width and height come from a completed layout. Example: an
     * available width of 1080 and a view width of 300 give x = 540 - 150 = 390.
     */
    fun moveToCenter() {
        post {
            x = (getAvailableWidth() / 2f) - (width / 2f)
            y = (getAvailableHeight() / 2f) - (height / 2f)
        }
    }

    interface ClickListener {
        fun restartClicked()
        fun pauseResumeClicked()
        fun increaseSpeedClicked()
        fun decreaseSpeedClicked()
        fun useRealSpeedClicked()
    }

    /**
     * Each call replaces the previous click listener on every button. The useRealSpeed check runs
     * at tap time, not at registration.
     */
    fun setClickListener(clickListener: ClickListener) {
        binding.demoGpsRestartButton.setOnClickListener {
            clickListener.restartClicked()
        }

        binding.demoGpsPauseResumeButton.setOnClickListener {
            clickListener.pauseResumeClicked()
        }

        binding.demoGpsFasterButton.setOnClickListener {
            if (!useRealSpeed) {
                clickListener.increaseSpeedClicked()
            }
        }

        binding.demoGpsSlowerButton.setOnClickListener {
            if (!useRealSpeed) {
                clickListener.decreaseSpeedClicked()
            }
        }

        binding.demoGpsUseRealSpeed.setOnClickListener {
            clickListener.useRealSpeedClicked()
        }
    }
}
