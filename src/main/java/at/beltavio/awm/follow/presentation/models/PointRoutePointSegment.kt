/*
 * Holds one stretch of route between a start and an end route point: its geometry, heading and
 * distance, plus three var fields that callers may reassign after construction.
 */
package at.beltavio.awm.follow.presentation.models

import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.PointRoutePoint
import at.beltavio.shared.geo.extensions.length
import com.here.sdk.core.GeoPolyline
import java.io.Serializable

/**
 * Equality, hashCode and copy cover only the constructor fields, so lineLength plays no part in
 * them.
 */
data class PointRoutePointSegment(
    val startIndex: Int,
    val start: PointRoutePoint,
    val end: PointRoutePoint,
    val polyline: GeoPolyline,
    val heading: Double,
    val distance: Double,
    var sequenceType: PointRoutePointSegmentSequenceType,
    var startSkippingIndexItems: List<Int>,
    var startSkippingCollectionPointItems: List<CollectionPoint>
): Serializable {
    /**
     * Measured from the polyline on first read and then cached; it is not serialized, so a
     * deserialized segment measures it again.
     */
    @delegate:Transient
    val lineLength: Double by lazy { polyline.length }

    // Deserialization runs no constructor and leaves the delegate null; the fresh copy gets a new one.
    private fun readResolve(): Any = copy()
}
