/*
 * Logs every text change, with the preference key and the new value, under the PreferenceChange
 * tag once the parent class has stored the text.
 */
package at.beltavio.shared.presentation.view

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import androidx.preference.EditTextPreference

class TrackableEditTextPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EditTextPreference(context, attrs) {
    override fun setText(text: String?) {
        super.setText(text)

        Timber.tag("PreferenceChange")
        Timber.i("Changed preference $key to $text")
    }
}
