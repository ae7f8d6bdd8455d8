/*
 * Defers one of two checks of the follow view model against a captured segment source until invoke
 * runs, and returns the view model method's result as is.
 */
package at.beltavio.awm.follow.presentation.follow;

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentSource;

import kotlin.jvm.functions.Function0;

/* Segment source checks of the follow view model, selected by case index. */
public final class FollowViewModelSourceFunction implements Function0 {
    public final int caseIndex;
    public final PointRoutePointSegmentSource source;
    public final FollowViewModel viewModel;

    public FollowViewModelSourceFunction(FollowViewModel followViewModel, PointRoutePointSegmentSource pointRoutePointSegmentSource, int i) {
        this.caseIndex = i;
        this.viewModel = followViewModel;
        this.source = pointRoutePointSegmentSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are copied into locals first, then passed in the order view model, source.
        int i = this.caseIndex;
        PointRoutePointSegmentSource pointRoutePointSegmentSource = this.source;
        FollowViewModel followViewModel = this.viewModel;
        // Index 0 runs the segment source match and every other index runs the map element check.
        switch (i) {
            case 0:
                return FollowViewModel.matchesSegmentSource(followViewModel, pointRoutePointSegmentSource);
            default:
                return FollowViewModel.isPointRoutePointMapElement(followViewModel, pointRoutePointSegmentSource);
        }
    }
}
