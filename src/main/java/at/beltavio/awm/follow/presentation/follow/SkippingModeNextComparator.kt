package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

/**
 * Ascending order by startIndex for PointRoutePointSegment elements; compare casts both arguments,
 * so any other type throws ClassCastException.
 */
class SkippingModeNextComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegment).startIndex, (b as PointRoutePointSegment).startIndex)
}
