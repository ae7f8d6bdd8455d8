/*
 * Implements two listener interfaces in one class, so a single case index can select a fragment
 * handler for either kind of callback. Method e names indices 1 to 3 and onMenuItemClick names 0
 * and 5. Each method sends every other index to its own default branch, so an instance built for
 * one kind still calls a handler when the other kind is invoked.
 */
package at.beltavio.awm.follow.presentation.follow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

/* Fragment result and menu item listeners of the follow fragment, selected by case index. */
public final class FollowFragmentListener implements p1, t0_2 {
    public final int caseIndex;
    public final FollowFragment fragment;

    public FollowFragmentListener(int i, FollowFragment followFragment) {
        this.caseIndex = i;
        this.fragment = followFragment;
    }

    @Override // androidx.fragment.app.t0_2
    public void e(Bundle bundle, String str) {
        // The Bundle arrives first but the handlers take the key string first, so the two are
        // swapped when forwarded. Any index other than 1, 2 or 3 reaches the near-complaint
        // handler.
        switch (this.caseIndex) {
            case 1:
                FollowFragment.onPasswordDialogResult(this.fragment, str, bundle);
                return;
            case 2:
                FollowFragment.onNumberDialogResult(this.fragment, str, bundle);
                return;
            case 3:
                FollowFragment.onBinCollectionEventResult(this.fragment, str, bundle);
                return;
            default:
                FollowFragment.onNearComplaintDialogResult(this.fragment, str, bundle);
                return;
        }
    }

    @Override // androidx.appcompat.widget.p1
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean is whatever the chosen fragment handler reports for the item. Any
        // index other than 0 or 5 goes to the bottom-left handler.
        switch (this.caseIndex) {
            case 0:
                return FollowFragment.onToolbarMenuItemSelected(this.fragment, menuItem);
            case 5:
                return FollowFragment.onBottomRightMenuItemSelected(this.fragment, menuItem);
            default:
                return FollowFragment.onBottomLeftMenuItemSelected(this.fragment, menuItem);
        }
    }
}
