/*
 * Orders PointRoutePointSegment elements ascending by start.sequence rather than startIndex;
 * compare casts both arguments, so other types throw ClassCastException.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

class PointRoutePointMapElementsNestedComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegment).start.sequence, (b as PointRoutePointSegment).start.sequence)
}
