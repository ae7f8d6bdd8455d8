/*
 * A single shared holder of two DebugOnlyLiveData values of PointRoutePointSegment, each created
 * with null as its starting value.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.shared.core.livedata.DebugOnlyLiveData

object FollowDebugCache {
    val bestPointRoutePointSegment = DebugOnlyLiveData<PointRoutePointSegment>(null)
    val bestPointRoutePointSegmentWithSkipCheck = DebugOnlyLiveData<PointRoutePointSegment>(null)
}
