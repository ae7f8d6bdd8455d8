package at.beltavio.awm.follow.presentation.models

import at.beltavio.shared.geo.extensions.length
import com.here.sdk.core.GeoPolyline
import java.io.Serializable

data class PointRoutePointArrow(
    val pointRoutePointSegment: PointRoutePointSegment,
    val geoPolyline: GeoPolyline,
    val lineColor: Int,
    val status: SourceStatus,
    val markAsBestMatchingSegment: Boolean
) : Serializable {

    /**
     * Transient delegate keeps the cached length out of serialization; after deserialization the
     * length is computed again on first access.
     */
    @delegate:Transient
    val lineLength: Double by lazy {
        geoPolyline.length
    }

    // Deserialization runs no constructor and leaves the delegate null; the fresh copy gets a new one.
    private fun readResolve(): Any = copy()
}
