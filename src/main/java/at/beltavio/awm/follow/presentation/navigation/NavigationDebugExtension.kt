/*
 * Draws debug lines on the fragment's HERE map, each line joining the start and end of a route
 * segment. Red marks the best matching segment and green marks the one found with the skip check.
 * Each colour keeps its last line in its own field, so a new draw first takes the previous line of
 * that colour off the map, and one colour never removes the other. The map is read from the
 * fragment on each access.
 */
package at.beltavio.awm.follow.presentation.navigation

import android.graphics.Color
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.shared.geo.here.HasMapPolyline
import at.beltavio.shared.geo.here.HereMapPolyline
import androidx.core.graphics.ColorUtils
import com.here.sdk.core.GeoPolyline
import com.here.sdk.mapview.MapView
import timber.log.Timber

internal class NavigationDebugExtension(private val followNavigationFragment: FollowNavigationFragment) {

    /**
     * Last red line drawn, kept so the next draw can remove it. It is null before the first draw
     * and after onDestroyView.
     */
    private var bestPointRoutePointSegmentLine: HereMapPolyline? = null
    private var bestPointRoutePointSegmentWithSkipCheckLine: HereMapPolyline? = null

    /**
     * The draw methods assert this with !!, so they throw if the fragment has no map at that
     * moment.
     */
    private val map: MapView?
        get() = followNavigationFragment.map

    companion object {
        private const val LOG_TAG = "NavigationDebugExtension"
    }

    fun onViewCreated() {
        // A Timber tag applies only to the next log call, so it is set again before each one.
        Timber.tag(LOG_TAG)
        Timber.d("onViewCreated")
        observeFollowDebugData()
    }

    fun onDestroyView() {
        Timber.tag(LOG_TAG)
        Timber.d("onDestroyView")
        // Only the references are dropped here, and the lines themselves stay on the map.
        bestPointRoutePointSegmentLine = null
        bestPointRoutePointSegmentWithSkipCheckLine = null
    }

    // Replaces the red debug line for the best matching route segment
    private fun drawBestPointRoutePointSegment(segment: PointRoutePointSegment?) {
        // The old line is removed before the null check, so passing null clears the red line
        // without drawing a new one.
        bestPointRoutePointSegmentLine?.removeFromMap(map!!)
        if (segment == null) return
        val line = HereMapPolyline(
            GeoPolyline(
                listOf(
                    segment.start.geoCoordinate,
                    segment.end.geoCoordinate
                )
            ),
            HasMapPolyline.LineRepresentation(50, ColorUtils.setAlphaComponent(Color.RED, 30))
        )
        // A higher draw order is drawn above map items that have lower values.
        line.mapPolyline.drawOrder = 300
        bestPointRoutePointSegmentLine = line
        line.addToMap(map!!)
    }

    // Replaces the green debug line for the best matching route segment with skip check
    private fun drawBestPointRoutePointSegmentWithSkipCheck(segment: PointRoutePointSegment?) {
        // Same remove-first order as the red line, so null just clears the green line.
        bestPointRoutePointSegmentWithSkipCheckLine?.removeFromMap(map!!)
        if (segment == null) return
        val line = HereMapPolyline(
            GeoPolyline(
                listOf(
                    segment.start.geoCoordinate,
                    segment.end.geoCoordinate
                )
            ),
            HasMapPolyline.LineRepresentation(50, ColorUtils.setAlphaComponent(Color.GREEN, 30))
        )
        line.mapPolyline.drawOrder = 300
        bestPointRoutePointSegmentWithSkipCheckLine = line
        line.addToMap(map!!)
    }

    private fun observeFollowDebugData() {
    }
}
