/*
 * Ascending startIndex order; segments with equal startIndex compare as equal, and any element
 * that is not a PointRoutePointSegment fails the cast.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

class NextPointRoutePointSegmentComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegment).startIndex, (b as PointRoutePointSegment).startIndex)
}
