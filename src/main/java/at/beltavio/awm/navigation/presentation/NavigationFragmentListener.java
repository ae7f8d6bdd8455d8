/*
 * Gathers the fragment's HERE SDK navigation callbacks, a menu item click callback and a
 * Bundle-and-key callback into one object that holds a single NavigationFragment. No method does
 * work of its own; each passes its arguments straight to a matching static handler on the
 * fragment. All state therefore lives in the fragment, and one instance can be registered for
 * destination, event text, lane assistance, location, deviation, progress and truck restriction
 * updates. Calls arrive in whatever order the SDK and the other callers issue them.
 */
package at.beltavio.awm.navigation.presentation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

import com.here.sdk.navigation.DestinationReachedListener;
import com.here.sdk.navigation.EventText;
import com.here.sdk.navigation.EventTextListener;
import com.here.sdk.navigation.JunctionViewLaneAssistance;
import com.here.sdk.navigation.JunctionViewLaneAssistanceListener;
import com.here.sdk.navigation.ManeuverViewLaneAssistance;
import com.here.sdk.navigation.ManeuverViewLaneAssistanceListener;
import com.here.sdk.navigation.NavigableLocation;
import com.here.sdk.navigation.NavigableLocationListener;
import com.here.sdk.navigation.RouteDeviation;
import com.here.sdk.navigation.RouteDeviationListener;
import com.here.sdk.navigation.RouteProgress;
import com.here.sdk.navigation.RouteProgressListener;
import com.here.sdk.navigation.TruckRestrictionsWarningListener;

import java.util.List;

public final class NavigationFragmentListener implements t0_2, ManeuverViewLaneAssistanceListener, p1, RouteDeviationListener, JunctionViewLaneAssistanceListener, EventTextListener, RouteProgressListener, TruckRestrictionsWarningListener, NavigableLocationListener, DestinationReachedListener {
    /**
     * The only state; every callback reaches the fragment through it.
     */
    public final NavigationFragment fragment;

    public NavigationFragmentListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.t0_2
    public void e(Bundle bundle, String key) {
        // The handler takes the key before the bundle, the reverse of this method's parameter
        // order.
        NavigationFragment.onFragmentResultReceived(this.fragment, key, bundle);
    }

    @Override // com.here.sdk.navigation.DestinationReachedListener
    public void onDestinationReached() {
        NavigationFragment.handleDestinationReached(this.fragment);
    }

    @Override // com.here.sdk.navigation.EventTextListener
    public void onEventTextUpdated(EventText p0) {
        NavigationFragment.handleEventTextUpdated(this.fragment, p0);
    }

    @Override // com.here.sdk.navigation.JunctionViewLaneAssistanceListener
    public void onLaneAssistanceUpdated(JunctionViewLaneAssistance p0) {
        // Both onLaneAssistanceUpdated overloads share a name, so the argument type alone picks
        // between the junction-view handler here and the maneuver-view handler below.
        NavigationFragment.handleJunctionLaneAssistance(this.fragment, p0);
    }

    @Override // androidx.appcompat.widget.p1
    public boolean onMenuItemClick(MenuItem p0) {
        // The boolean from the fragment handler is returned unchanged to the caller.
        return NavigationFragment.handleMenuItemClick(this.fragment, p0);
    }

    @Override // com.here.sdk.navigation.NavigableLocationListener
    public void onNavigableLocationUpdated(NavigableLocation p0) {
        NavigationFragment.handleNavigableLocationUpdated(this.fragment, p0);
    }

    @Override // com.here.sdk.navigation.RouteDeviationListener
    public void onRouteDeviation(RouteDeviation p0) {
        NavigationFragment.handleRouteDeviation(this.fragment, p0);
    }

    @Override // com.here.sdk.navigation.RouteProgressListener
    public void onRouteProgressUpdated(RouteProgress p0) {
        NavigationFragment.handleRouteProgressUpdated(this.fragment, p0);
    }

    @Override // com.here.sdk.navigation.TruckRestrictionsWarningListener
    public void onTruckRestrictionsWarningUpdated(List list) {
        // The list is raw-typed and is passed on without any check of its element type or whether
        // it is empty.
        NavigationFragment.handleTruckRestrictionsWarnings(this.fragment, list);
    }

    @Override // com.here.sdk.navigation.ManeuverViewLaneAssistanceListener
    public void onLaneAssistanceUpdated(ManeuverViewLaneAssistance p0) {
        NavigationFragment.handleManeuverLaneAssistance(this.fragment, p0);
    }
}
