package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

/**
 * Orders segments by the sequence of their start point.
 */
internal class ToggleSkippingModeComparator : Comparator<PointRoutePointSegment> {

    /**
     * Ties keep their order only if the sort used is stable.
     */
    override fun compare(a: PointRoutePointSegment, b: PointRoutePointSegment): Int {
        return compareValues(a.start.sequence, b.start.sequence)
    }
}
