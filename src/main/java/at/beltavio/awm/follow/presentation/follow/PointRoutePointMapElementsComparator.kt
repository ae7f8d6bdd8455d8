/*
 * Orders PointRoutePointSegmentSource elements ascending by the start.sequence of their wrapped
 * pointRoutePointSegment; the cast means other element types throw ClassCastException.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentSource

import kotlin.comparisons.compareValues

class PointRoutePointMapElementsComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T) = compareValues((a as PointRoutePointSegmentSource).pointRoutePointSegment.start.sequence, (b as PointRoutePointSegmentSource).pointRoutePointSegment.start.sequence)
}
