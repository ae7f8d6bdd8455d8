/*
 * Carries optional vehicle height and weight limits in meters and tons, and converts each to
 * centimeters or kilograms on every read.
 */
package at.beltavio.awm.navigation.domain.entities

import java.io.Serializable

data class NavigationVehicleOverrideData(val heightInMeters: Float? = null, val maxAxleWeightInTons: Float? = null, val maxWeightInTons: Float? = null): Serializable {
    val hasData get() = heightInMeters != null || maxAxleWeightInTons != null || maxWeightInTons != null
    /**
     * Null stays null; for example, 3.5 m reads as 350 cm.
     */
    val heightInCm get() = heightInMeters?.let { it * 100 }
    val maxAxleWeightInKg get() = maxAxleWeightInTons?.let { it * 1000 }
    val maxWeightInKg get() = maxWeightInTons?.let { it * 1000 }
}
