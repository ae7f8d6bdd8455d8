/*
 * Compares two elements by startIndex in ascending order; each is cast to PointRoutePointSegment,
 * so other element types throw ClassCastException.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

class AdvanceRouteStartIndexComparator1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as PointRoutePointSegment).startIndex, (b as PointRoutePointSegment).startIndex)
}
