@file:JvmName("CommonHelpersKt")

package at.beltavio.awm.presentation

import android.content.res.ColorStateList
import at.beltavio.shared.presentation.view.TrackableMaterialButton

// The button colour adapters that the generated *BindingImpl classes call on CommonHelpersKt.
// CommonHelpers.kt holds setButtonTint among R8-outlined helpers and stays out of the build.

fun Int.setButtonTint(button: TrackableMaterialButton) = button.setBackgroundTintList(
    ColorStateList.valueOf(this)
)

/**
 * Takes the same packed colour int as setButtonTint, not a resource id.
 */
fun Int.setButtonColor(button: TrackableMaterialButton) = button.setBackgroundColor(this)
