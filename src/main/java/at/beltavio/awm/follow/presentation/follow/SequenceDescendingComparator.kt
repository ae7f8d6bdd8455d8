package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.PointRoutePoint

/**
 * Comparator to sort PointRoutePoints by sequence in descending order.
 * Points with null sequence are placed at the end.
 */
class SequenceDescendingComparator<T>() : Comparator<PointRoutePoint> {
    override fun compare(o1: PointRoutePoint, o2: PointRoutePoint): Int {
        // Arguments are swapped for descending order; compareValues ranks null below any value, so
        // null sequences sort last.
        return compareValues(o2.sequence, o1.sequence)
    }
}
