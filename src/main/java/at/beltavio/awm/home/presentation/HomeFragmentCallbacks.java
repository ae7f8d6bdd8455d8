/*
 * Bridges swipe-to-refresh, fragment results and toolbar menu clicks to static HomeFragment
 * handlers, passing each event's data through unchanged together with the fragment given at
 * construction.
 */
package at.beltavio.awm.home.presentation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Implements three listener interfaces so one class can stand in for any of them; only onFragmentResult
 * reads callbackId.
 */
public final class HomeFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, Toolbar.OnMenuItemClickListener {
    public final int callbackId;
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment homeFragment, int i) {
        this.callbackId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Ids 1 and 2 have their own cases; 0 and any other value, negative ones included, go to
        // onOrderOverviewResult.
        switch (this.callbackId) {
            case 1:
                HomeFragment.onFollowModeRequested(this.fragment, str, bundle);
                return;
            case 2:
                HomeFragment.onPasswordDialogResult(this.fragment, str, bundle);
                return;
            default:
                HomeFragment.onOrderOverviewResult(this.fragment, str, bundle);
                return;
        }
    }

    @Override
    // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean reaches the toolbar, which treats true as the click having been
        // handled.
        return HomeFragment.onToolbarItemSelected(this.fragment, menuItem);
    }

    @Override
    public final void onRefresh() {
        // The refresh event carries no arguments, so the handler receives only the fragment.
        HomeFragment.onRefresh(this.fragment);
    }
}
