/*
 * Holds the compile-time numeric factors ConversionUtils uses for angle, distance and speed
 * conversions.
 */
package at.beltavio.shared.geo

import kotlin.math.PI

internal object GeoConstants {
    const val DEG_TO_RAD = PI / 180
    const val NAUTIC_MILE = 1852.0
    const val SPEED_FACTOR_METER_PER_SECOND_TO_KM_PER_HOUR = 3.6
    const val MINUTE_OF_MERIDIAN = 60.097177135427984
}
