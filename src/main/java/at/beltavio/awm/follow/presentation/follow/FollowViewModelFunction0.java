/*
 * Wraps the follow view model's static builders and getters as zero-argument Kotlin functions, so
 * a value is produced only when invoke is called. Each instance is bound to one view model and one
 * case index. Repeated invoke calls repeat the underlying call, with no caching here.
 */
package at.beltavio.awm.follow.presentation.follow;

import kotlin.jvm.functions.Function0;

/* Lazy value factories of the follow view model, selected by case index. */
public final class FollowViewModelFunction0 implements Function0 {
    public final int caseIndex;
    public final FollowViewModel viewModel;

    public FollowViewModelFunction0(FollowViewModel followViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = followViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FollowViewModel.createTableMenuItemVisible(this.viewModel);
            case 1:
                // Cases 1, 5, 7, 13 and 15 call getters and the rest call create methods. All are
                // invoked the same way, and their results are returned unchanged.
                return FollowViewModel.getSkippingModeSkipConfirmTextMessageLiveData(this.viewModel);
            case 2:
                return FollowViewModel.createNavigationNextPointSegmentInfo(this.viewModel);
            case 3:
                return FollowViewModel.createTableTabText(this.viewModel);
            case 4:
                return FollowViewModel.createNavigationNextPointRoutePointSegmentInfoMessage(this.viewModel);
            case 5:
                return FollowViewModel.getTableTabProcessedListTextLiveData(this.viewModel);
            case 6:
                return FollowViewModel.createEmptyingMenuItemVisible(this.viewModel);
            case 7:
                return FollowViewModel.getSkippedListTextColor(this.viewModel);
            case 8:
                return FollowViewModel.createWirelessMenuItemVisible(this.viewModel);
            case 9:
                return FollowViewModel.createSkipMenuItemVisible(this.viewModel);
            case 10:
                return FollowViewModel.createPauseMenuItemVisible(this.viewModel);
            case 11:
                return FollowViewModel.createCommentMenuItemVisible(this.viewModel);
            case 12:
                return FollowViewModel.createTableTabRangeListTextLiveData(this.viewModel);
            case 13:
                return FollowViewModel.getTableMenuItemVisibleLiveData(this.viewModel);
            case 14:
                return FollowViewModel.createLocationListMenuItemVisible(this.viewModel);
            case 15:
                return FollowViewModel.getOverviewMenuItemVisibleLiveData(this.viewModel);
            // Every index not matched above, for example 16, builds the pause state.
            default:
                return FollowViewModel.createPauseState(this.viewModel);
        }
    }
}
