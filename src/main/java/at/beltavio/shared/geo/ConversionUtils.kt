/*
 * Stateless conversions of speed units, degrees to radians, and meter distances to angles, built
 * on GeoConstants factors.
 */
package at.beltavio.shared.geo

import at.beltavio.shared.geo.GeoConstants.DEG_TO_RAD
import at.beltavio.shared.geo.GeoConstants.MINUTE_OF_MERIDIAN
import at.beltavio.shared.geo.GeoConstants.NAUTIC_MILE
import at.beltavio.shared.geo.GeoConstants.SPEED_FACTOR_METER_PER_SECOND_TO_KM_PER_HOUR
import kotlin.math.PI

internal object ConversionUtils {
    fun kmPerHourToMeterPerSecond(kmPerHour: Int): Double {
        // Divides by 3.6, so 36 km/h gives 10.0 m/s.
        return kmPerHour / SPEED_FACTOR_METER_PER_SECOND_TO_KM_PER_HOUR
    }

    fun degreesToRadians(degrees: Double): Double {
        return degrees * PI / 180
    }

    fun distanceInMeterToEarthRadians(distance: Double): Double {
        // Meters become nautical miles, then are divided by MINUTE_OF_MERIDIAN into degrees, then
        // radians: 1852 m gives 1/60.097 ≈ 0.0166° ≈ 0.00029 rad.
        return (distance / NAUTIC_MILE / MINUTE_OF_MERIDIAN) * DEG_TO_RAD
    }
}
