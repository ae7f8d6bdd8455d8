package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.geo.here.HereMapCircle
import at.beltavio.shared.geo.here.HereMapPolyline

import com.here.sdk.mapview.MapMarker3D

/**
 * The map objects the navigation map currently shows, so each draw only adds, updates and
 * removes what changed.
 */
class FollowMapObjectsCache {
    var pacmanCollectionPoints: List<TableCollectionPoint> = emptyList()
    var pointRoutePointCircles: List<HereMapCircle> = emptyList()
    var pointRoutePointLabels: List<MapMarker3D> = emptyList()
    var pointRoutePointArrowObjects: List<HereMapPolyline> = emptyList()
}
