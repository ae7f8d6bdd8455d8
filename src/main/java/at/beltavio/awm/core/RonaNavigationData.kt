/*
 * Immutable value holding a destination coordinate and address, the vehicle's size, weight and
 * axle limits, a dangerous-goods flag, and the calling app's package and display name.
 */
package at.beltavio.awm.core

import androidx.annotation.Keep

@Keep
data class RonaNavigationData(
    val latitude: Double,
    val longitude: Double,
    val streetHousenumber: String,
    val zipcodeCity: String,

    val vehicleNumber: Int,
    val vehicleWidth: Int,
    val vehicleHeight: Int,
    val vehicleLength: Int,
    val vehicleMaxWeight: Int,
    val vehicleAxes: Int,
    val vehicleAxesMaxWeight: Int,
    val dangerousGoods: Boolean,

    val appPackageName: String,
    val appFriendlyName: String
) : RonaIntent
