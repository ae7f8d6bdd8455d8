/*
 * Adapts View.OnClickListener to two NavigationFragment click handlers: kind 0 forwards to
 * onStopNavigationClick and any other kind to onViewClick, each with the fragment and the clicked
 * view.
 */
package at.beltavio.awm.navigation.presentation;

import android.view.View;

public final class NavigationFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final NavigationFragment fragment;

    public NavigationFragmentClickListener(NavigationFragment navigationFragment, int i) {
        this.kind = i;
        this.fragment = navigationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // No kind is rejected, so only 0 reaches the stop-navigation handler.
        switch (this.kind) {
            case 0:
                NavigationFragment.onStopNavigationClick(this.fragment, v);
                return;
            default:
                NavigationFragment.onViewClick(this.fragment, v);
                return;
        }
    }
}
