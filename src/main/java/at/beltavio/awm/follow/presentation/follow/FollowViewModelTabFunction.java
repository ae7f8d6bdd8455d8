/*
 * Bundles a V_2 value and the follow view model into a one-argument Kotlin function. invoke passes
 * both, plus its argument cast to the case's type, to one of twelve static view model methods.
 * Cases 0 to 2 and 10 take a route segment and the others take a table tab, so whatever feeds an
 * instance must supply the matching type.
 */
package at.beltavio.awm.follow.presentation.follow;

import androidx.lifecycle.V_2;

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment;

import kotlin.jvm.functions.Function1;

/* Segment and table tab updates of the follow view model, selected by case index. */
public final class FollowViewModelTabFunction implements Function1 {
    public final int caseIndex;
    public final V_2 liveData;
    public final FollowViewModel viewModel;

    // Without an explicit case index this dispatches to case 10.
    public FollowViewModelTabFunction(V_2 liveData, FollowViewModel followViewModel) {
        this.caseIndex = 10;
        this.viewModel = followViewModel;
        this.liveData = liveData;
    }

    public FollowViewModelTabFunction(V_2 liveData, FollowViewModel followViewModel, int i) {
        this.caseIndex = i;
        this.liveData = liveData;
        this.viewModel = followViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Locals hold the fields so that each branch can pass them in the order V_2, view model,
        // argument.
        int i = this.caseIndex;
        FollowViewModel followViewModel = this.viewModel;
        V_2 liveData = this.liveData;
        switch (i) {
            case 0:
                return FollowViewModel.updateNavigationNextPointSegmentInfo(liveData, followViewModel, (PointRoutePointSegment) obj);
            case 1:
                return FollowViewModel.updateSkipConfirmTextMessage(liveData, followViewModel, (PointRoutePointSegment) obj);
            case 2:
                return FollowViewModel.skippingModeSkipNextButtonTint(liveData, followViewModel, (PointRoutePointSegment) obj);
            // Cases 3 to 9 and 11 cast to FollowViewModel.TableTab, so a segment reaching one of
            // them throws ClassCastException.
            case 3:
                return FollowViewModel.updateTableTabTextColor(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 4:
                return FollowViewModel.updateTableTabFontStyle(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 5:
                return FollowViewModel.updateTableTabHighlight(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 6:
                return FollowViewModel.updateTableTabRangeListTextColor(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 7:
                return FollowViewModel.updateProcessedListColor(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 8:
                return FollowViewModel.applyProcessedListTextColor(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 9:
                return FollowViewModel.updateTableTabVisibility(liveData, followViewModel, (FollowViewModel.TableTab) obj);
            case 10:
                return FollowViewModel.updateSkippingModeSkipNextVisible(liveData, followViewModel, (PointRoutePointSegment) obj);
            // Index 11 and any other unmatched value update the table tab notice.
            default:
                return FollowViewModel.updateTableTabNotice(liveData, followViewModel, (FollowViewModel.TableTab) obj);
        }
    }
}
