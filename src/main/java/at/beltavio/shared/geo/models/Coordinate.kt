package at.beltavio.shared.geo.models

import at.beltavio.shared.geo.AngleUtils
import at.beltavio.shared.geo.DistanceUtils

import com.here.sdk.core.GeoCoordinates

import java.io.Serializable

import kotlin.jvm.Transient
import kotlin.math.abs

/**
 * Serializable value type; equality tolerates tiny differences on both axes, see EPSILON.
 */
data class Coordinate(val latitude: Double, val longitude: Double): Serializable {

    @delegate:Transient
    val geoCoordinate: GeoCoordinates by lazy {
        GeoCoordinates(latitude, longitude)
    }

    /**
     * Evaluated once at construction with exact matches against the sentinel pairs, so the no-arg
     * (0.0, 0.0) instance is invalid.
     */
    val isValidCoordinate: Boolean =
        INVALID_COORDINATES.none { it[0] == this.latitude && it[1] == this.longitude }

    /**
     * Yields (0.0, 0.0), which isValidCoordinate reports as false.
     */
    constructor() : this(0.0, 0.0)

    fun distanceTo(coordinate: Coordinate): Double {
        return DistanceUtils.distanceBetween(this, coordinate)
    }

    override fun equals(other: Any?): Boolean {
        if(other == null || other !is Coordinate) return false
        // Coordinates closer than EPSILON degrees on both axes count as equal
        return (abs(latitude - other.latitude) < EPSILON && abs(longitude - other.longitude) < EPSILON)
    }

    fun headingTo(coordinate: Coordinate): Double {
        return AngleUtils.getBearingBetweenCoordinates(this, coordinate)
    }

    override fun hashCode(): Int {
        // Equal coordinates may differ by up to EPSILON and steps of that size link any two
        // coordinates, so only a constant hash agrees with equals.
        return 0
    }

    fun toGeoCoordinate(): GeoCoordinates {
        return geoCoordinate
    }

    // Deserialization runs no constructor and leaves the transient delegate null, so a fresh copy
    // replaces the read instance and builds geoCoordinate again on first access.
    private fun readResolve(): Any = copy()

    companion object {
        private val INVALID_COORDINATES = listOf(
                listOf(-180.0, -180.0),
                listOf(-90.0, -180.0),
                listOf(90.0, 0.0),
                listOf(0.0, 0.0)
        )

        /**
         * In degrees; 1e-7 degrees of latitude is about 1.1 cm.
         */
        private const val EPSILON =  1e-7
    }

}
