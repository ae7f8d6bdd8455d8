/*
 * Implements two interfaces so one object can act both as a menu item click listener and as the
 * receiver of the two-argument callback e. onMenuItemClick routes to the bottom-right, bottom-left
 * or toolbar menu handler and returns that handler's boolean. e routes a key and a bundle to the
 * complaint order navigation, password or number dialog handler.
 */
package at.beltavio.awm.follow.presentation.tracking;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

public final class TrackingMenuCallback implements p1, t0_2 {
    // 0..1 and the default pick a menu handler; 2, 3 and the default pick a fragment result handler.
    public final int selector;
    public final TrackingFragment fragment;

    @Override
    public void e(Bundle bundle, String str) {
        // Any selector other than 2 or 3 reaches onNumberDialogResult, including 0 and 1.
        switch (this.selector) {
            case 2:
                // The handlers take the key string before the bundle, the reverse of e's own
                // parameter order.
                TrackingFragment.onComplaintOrderNavigationResult(this.fragment, str, bundle);
                return;
            case 3:
                TrackingFragment.onPasswordResult(this.fragment, str, bundle);
                return;
            default:
                TrackingFragment.onNumberDialogResult(this.fragment, str, bundle);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean onToolbarMenuItemClick;
        // Any selector other than 0 or 1 reaches onToolbarMenuItemClick, including 2 and 3.
        switch (this.selector) {
            case 0:
                onToolbarMenuItemClick = TrackingFragment.onBottomRightMenuItemClick(this.fragment, menuItem);
                return onToolbarMenuItemClick;
            case 1:
                onToolbarMenuItemClick = TrackingFragment.onBottomLeftMenuItemClick(this.fragment, menuItem);
                return onToolbarMenuItemClick;
            default:
                onToolbarMenuItemClick = TrackingFragment.onToolbarMenuItemClick(this.fragment, menuItem);
                return onToolbarMenuItemClick;
        }
    }

    public TrackingMenuCallback(TrackingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
}
