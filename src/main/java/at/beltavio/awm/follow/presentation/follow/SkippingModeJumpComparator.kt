package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

import kotlin.comparisons.compareValues

/**
 * Orders segments by their smallest start skipping index.
 */
internal class SkippingModeJumpComparator : Comparator<PointRoutePointSegment> {
    /**
     * Segments with no start skipping index compare as null, and compareValues places null before
     * any index.
     */
    override fun compare(o1: PointRoutePointSegment, o2: PointRoutePointSegment): Int {
        return compareValues(
            o1.startSkippingIndexItems.minOrNull(),
            o2.startSkippingIndexItems.minOrNull()
        );
    }
}
