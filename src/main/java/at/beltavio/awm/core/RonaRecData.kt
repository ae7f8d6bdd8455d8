/*
 * Holds the same two fields as RonaGuideData but is a separate RonaIntent type.
 */
package at.beltavio.awm.core

import androidx.annotation.Keep

@Keep
data class RonaRecData(
    val vehicleNumber: String,
    val tourRef: String
) : RonaIntent
