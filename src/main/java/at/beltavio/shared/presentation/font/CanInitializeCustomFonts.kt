/*
 * Declares a holder for nullable bold and regular typefaces and their initialization.
 */
package at.beltavio.shared.presentation.font

import android.graphics.Typeface

interface CanInitializeCustomFonts {
    var boldFont: Typeface?
    var regularFont: Typeface?

    fun initializeCustomFonts()
}
