/*
 * Packs a V_2 value and the follow view model into a zero-argument Kotlin function. When invoked,
 * it calls one of fourteen static update methods of the view model with both. The case index fixed
 * at construction picks the method, so an instance performs the same kind of update each time it
 * is invoked.
 */
package at.beltavio.awm.follow.presentation.follow;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function0;

/* Menu item and info updates of the follow view model, selected by case index. */
public final class FollowViewModelLiveDataFunction implements Function0 {
    public final int caseIndex;
    /**
     * Passed as the first argument to every target, ahead of the view model.
     */
    public final V_2 liveData;
    public final FollowViewModel viewModel;

    public FollowViewModelLiveDataFunction(V_2 liveData, FollowViewModel followViewModel, int i) {
        this.caseIndex = i;
        this.liveData = liveData;
        this.viewModel = followViewModel;
    }

    /**
     * Takes the same two parameters as the other constructor in reverse order. Both store
     * identical fields, so the instances they build behave alike.
     */
    public FollowViewModelLiveDataFunction(FollowViewModel followViewModel, V_2 liveData, int i) {
        this.caseIndex = i;
        this.liveData = liveData;
        this.viewModel = followViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FollowViewModel.updateSkipMenuItemVisible(this.liveData, this.viewModel);
            case 1:
                return FollowViewModel.updateTableMenuItemVisible(this.liveData, this.viewModel);
            case 2:
                return FollowViewModel.updateWirelessMenuItemVisible(this.liveData, this.viewModel);
            case 3:
                return FollowViewModel.updateEmptyingMenuItemVisible(this.liveData, this.viewModel);
            case 4:
                return FollowViewModel.updateUnsentCollectionEventsMenuItem(this.liveData, this.viewModel);
            case 5:
                return FollowViewModel.updateOverviewMenuItemVisible(this.liveData, this.viewModel);
            case 6:
                return FollowViewModel.updateDemoGpsControlsVisible(this.liveData, this.viewModel);
            case 7:
                return FollowViewModel.updateLocationListMenuItemVisible(this.liveData, this.viewModel);
            case 8:
                return FollowViewModel.updateComplaintListMenuItem(this.liveData, this.viewModel);
            case 9:
                return FollowViewModel.updateCommentMenuItemVisible(this.liveData, this.viewModel);
            case 10:
                return FollowViewModel.updateEmployeeMenuItemVisible(this.liveData, this.viewModel);
            case 11:
                return FollowViewModel.updateNavigationNextPointRoutePointSegmentInfoMessage(this.liveData, this.viewModel);
            case 12:
                return FollowViewModel.lockedBinsMenuItemVisible(this.liveData, this.viewModel);
            // Index 13 and any other unmatched index reach the unsent count update.
            default:
                return FollowViewModel.updateUnsentCountMenuItem(this.liveData, this.viewModel);
        }
    }
}
