/*
 * Logs a name for each button click under the ButtonClick tag, after the listener passed to
 * setOnClickListener has run. The name is the trackingName attribute read once in init. Failing
 * that, it is the button text, then the content description of an icon button, and otherwise
 * "Unknown".
 */
package at.beltavio.shared.presentation.view

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.View
import at.beltavio.shared.presentation.R
import com.google.android.material.button.MaterialButton

class TrackableMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {
    private var fixedTrackingName: String? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TrackableMaterialButton,
            0,
            0
        ).apply {
            // getString returns null when the attribute is unset, so clicks fall back to the text
            // or the description.
            fixedTrackingName = getString(R.styleable.TrackableMaterialButton_trackingName)
            recycle()
        }
    }

    private fun handleButtonClick() {
        val buttonName = try {
            when {
                fixedTrackingName != null -> fixedTrackingName!!
                !text.isNullOrBlank() -> text.toString()
                icon != null && contentDescription != null -> contentDescription.toString()
                else -> "Unknown"
            }
        } catch (e: Exception) {
            "Unknown"
        }

        Timber.tag("ButtonClick")
        Timber.i(buttonName)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            super.setOnClickListener(null)
        } else {
            // The caller's listener runs first, so logging only follows its work and is skipped if
            // the listener throws.
            super.setOnClickListener {
                listener.onClick(it)
                handleButtonClick()
            }
        }
    }
}
