/*
 * Orders segments ascending by start.sequence, not by startIndex; elements are cast unchecked to
 * PointRoutePointSegment, so other types throw ClassCastException.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

class BestPointRoutePointSegmentSkipCheckComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegment).start.sequence, (b as PointRoutePointSegment).start.sequence)
}
