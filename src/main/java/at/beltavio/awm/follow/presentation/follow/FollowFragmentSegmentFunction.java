/*
 * Binds a route segment to one of two skipping-mode confirmations of the follow fragment, delaying
 * the call until invoke runs with no argument.
 */
package at.beltavio.awm.follow.presentation.follow;

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment;

import kotlin.jvm.functions.Function0;

/* Segment-bound callbacks of the follow fragment, selected by case index. */
public final class FollowFragmentSegmentFunction implements Function0 {
    public final int caseIndex;
    public final FollowFragment fragment;
    public final PointRoutePointSegment segment;

    public FollowFragmentSegmentFunction(FollowFragment followFragment, PointRoutePointSegment pointRoutePointSegment, int i) {
        this.caseIndex = i;
        this.fragment = followFragment;
        this.segment = pointRoutePointSegment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 confirms going back and any other index confirms going forward, each for the
        // segment fixed at construction.
        switch (this.caseIndex) {
            case 0:
                return FollowFragment.skippingModeBackConfirmed(this.fragment, this.segment);
            default:
                return FollowFragment.skippingModeForwardConfirmed(this.fragment, this.segment);
        }
    }
}
