/*
 * Compares segments by start.sequence, lowest first; both arguments are cast to
 * PointRoutePointSegment, so other element types throw ClassCastException.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

class PointRoutePointSegmentCandidatesComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegment).start.sequence, (b as PointRoutePointSegment).start.sequence)
}
