/*
 * Turns a Boolean dialog result into a call on the follow fragment, together with the route
 * segment captured when the callback was built, so the handler receives the segment the answer
 * belongs to.
 */
package at.beltavio.awm.follow.presentation.follow;

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment;

import kotlin.jvm.functions.Function1;

/* Segment-bound dialog result callbacks of the follow fragment, selected by case index. */
public final class FollowFragmentBooleanFunction implements Function1 {
    public final int caseIndex;
    public final FollowFragment fragment;
    public final PointRoutePointSegment segment;

    public FollowFragmentBooleanFunction(FollowFragment followFragment, PointRoutePointSegment pointRoutePointSegment, int i) {
        this.caseIndex = i;
        this.fragment = followFragment;
        this.segment = pointRoutePointSegment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed with booleanValue, so a null result throws NullPointerException.
        // Index 0 handles the forward dialog and every other index handles the back dialog.
        switch (this.caseIndex) {
            case 0:
                return FollowFragment.onSkippingModeForwardDialogResult(this.fragment, this.segment, ((Boolean) obj).booleanValue());
            default:
                return FollowFragment.onSkippingModeBackDialogResult(this.fragment, this.segment, ((Boolean) obj).booleanValue());
        }
    }
}
