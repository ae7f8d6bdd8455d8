/*
 * Adapts the androidx Observer callback to the follow fragment's static handlers. Each instance
 * forwards every emitted value to the single handler chosen by its case index, after casting the
 * value to that handler's type.
 */
package at.beltavio.awm.follow.presentation.follow;

import androidx.lifecycle.Observer;

import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem;
import at.beltavio.shared.core.viewmodel.NavigationEvent;

/* Live data observers of the follow fragment, selected by case index. */
public final class FollowFragmentObserver implements Observer {
    public final int caseIndex;
    public final FollowFragment fragment;

    public FollowFragmentObserver(int i, FollowFragment followFragment) {
        this.caseIndex = i;
        this.fragment = followFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Case 3 expects a FollowViewModel.HintResult and case 5 a FollowViewModel.ViewMode. An
        // emitted value of another type throws ClassCastException before the fragment is reached.
        switch (this.caseIndex) {
            case 0:
                FollowFragment.complaintOrderForTourWithinDistanceObserver(this.fragment, (ComplaintOrderItemsForTourDialogItem) obj);
                return;
            case 1:
                // Cases 1 and 4 unbox a Boolean, so an emitted null throws NullPointerException
                // instead of reaching the fragment.
                FollowFragment.onLoadingChanged(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 2:
                FollowFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
                return;
            case 3:
                FollowFragment.onHintShowing(this.fragment, (FollowViewModel.HintResult) obj);
                return;
            case 4:
                FollowFragment.onAllowNavigationHintShowingChanged(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 5:
                FollowFragment.onViewModeChanged(this.fragment, (FollowViewModel.ViewMode) obj);
                return;
            // Any index outside 0 to 5 treats the value as a FollowViewModel.NavigationStatus.
            default:
                FollowFragment.onNavigationStatusChanged(this.fragment, (FollowViewModel.NavigationStatus) obj);
                return;
        }
    }
}
