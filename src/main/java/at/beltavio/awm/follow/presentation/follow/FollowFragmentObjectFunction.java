/*
 * Exposes the follow fragment's one-argument UI update methods as Kotlin Function1 instances, each
 * fixed to one case index at construction. invoke casts its argument to the type that case's
 * method needs and returns that method's result. Apart from the expected argument type, callers
 * see no difference between the eighteen targets.
 */
package at.beltavio.awm.follow.presentation.follow;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/* Single-argument callbacks of the follow fragment, selected by case index. */
public final class FollowFragmentObjectFunction implements Function1 {
    public final int caseIndex;
    public final FollowFragment fragment;

    public FollowFragmentObjectFunction(int i, FollowFragment followFragment) {
        this.caseIndex = i;
        this.fragment = followFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Most cases pass a Boolean or Integer wrapper straight through. Case 3 expects a Uri
        // instead, so it must be paired with a source that supplies Uri values.
        switch (this.caseIndex) {
            case 0:
                return FollowFragment.updateUnsentCollectionEventsMenuItem(this.fragment, (Integer) obj);
            case 1:
                return FollowFragment.updateEmployeeMenuItemVisible(this.fragment, (Boolean) obj);
            case 2:
                return FollowFragment.updateEmployeeAndChangeListMenuItems(this.fragment, (Boolean) obj);
            case 3:
                return FollowFragment.updateDemoGpsControlsVisible(this.fragment, (Uri) obj);
            case 4:
                return FollowFragment.updateDemoGpsControlsTitle(this.fragment, (Boolean) obj);
            case 5:
                // Cases 5 and 7 unbox with booleanValue because their handlers take a primitive. A
                // null argument therefore throws NullPointerException here, unlike in the other
                // Boolean cases.
                return FollowFragment.onInterruptionDialogResult(this.fragment, ((Boolean) obj).booleanValue());
            case 6:
                return FollowFragment.updatePauseMenuItemVisible(this.fragment, (Boolean) obj);
            case 7:
                return FollowFragment.onRouteCalculationFailedMapsDownload(this.fragment, ((Boolean) obj).booleanValue());
            case 8:
                return FollowFragment.updateSkippingModeMenuItemVisible(this.fragment, (Boolean) obj);
            case 9:
                return FollowFragment.updateCommentMenuItemVisible(this.fragment, (Boolean) obj);
            case 10:
                return FollowFragment.updateEmptyingMenuItemVisible(this.fragment, (Boolean) obj);
            case 11:
                return FollowFragment.updateNavigationMenuItemVisible(this.fragment, (Boolean) obj);
            case 12:
                return FollowFragment.updateTableMenuItemVisible(this.fragment, (Boolean) obj);
            case 13:
                return FollowFragment.updateLocationListMenuItemVisible(this.fragment, (Boolean) obj);
            case 14:
                return FollowFragment.updateOverviewMenuItemVisible(this.fragment, (Boolean) obj);
            case 15:
                return FollowFragment.updateComplaintListMenuItem(this.fragment, (Boolean) obj);
            case 16:
                return FollowFragment.updateLockedBinsMenuItemVisible(this.fragment, (Boolean) obj);
            // Indices 17 and above, as well as negative ones, arrive here and expect an Integer.
            default:
                return FollowFragment.updateWirelessAndUnsentMenuItems(this.fragment, (Integer) obj);
        }
    }
}
