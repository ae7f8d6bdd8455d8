/*
 * Reads a color from the current theme, and formats color ints as CSS-style rgb and rgba strings.
 */
package at.beltavio.shared.presentation.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object ColorUtils {
    fun getThemeColor(context: Context, @AttrRes themeColorAttribute: Int): Int {
        val typedValue = TypedValue()
        // Passing true follows attribute references to the final value, whose data field then
        // holds the packed color int.
        context.theme.resolveAttribute(themeColorAttribute, typedValue, true)

        return typedValue.data
    }

    @ColorInt
    fun Int.toRgbString(): String {
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        return "rgb($red, $green, $blue)"
    }

    @ColorInt
    fun Int.toRgbaString(alphaOverride: Int? = null): String {
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        val alpha = alphaOverride ?: Color.alpha(this)
        // The alpha is scaled from 0–255 to 0–1, so an override of 128 gives about 0.502. Any
        // override replaces the color's own alpha.
        return "rgba($red, $green, $blue, ${alpha / 255f})"
    }
}
