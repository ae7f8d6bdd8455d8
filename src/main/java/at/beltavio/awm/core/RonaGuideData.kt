/*
 * Carries a vehicle number and a tour reference as a RonaIntent value.
 */
package at.beltavio.awm.core

import androidx.annotation.Keep

@Keep
data class RonaGuideData(
    val vehicleNumber: String,
    val tourRef: String
) : RonaIntent
