/*
 * Ascending startIndex ordering for PointRoutePointSegment elements; T is unchecked, so a
 * non-segment element makes compare throw ClassCastException.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

class AdvanceRouteStartIndexComparator2<T> : Comparator<T> {
  override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegment).startIndex, (b as PointRoutePointSegment).startIndex)
}
