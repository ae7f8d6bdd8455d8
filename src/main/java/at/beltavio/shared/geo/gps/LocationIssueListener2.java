/*
 * Forwards each list of reported location issues unchanged to a static handler in the location
 * observing code.
 */
package at.beltavio.shared.geo.gps;

import com.here.sdk.location.LocationIssueListener;

import java.util.List;

public final class LocationIssueListener2 implements LocationIssueListener {
    public LocationIssueListener2() {

    }

    @Override
    public final void onLocationIssueChanged(final List issues) {
        HereGPSLocationProvider$observeLocation$1.invoke$lambda$7$lambda$4(issues);
    }
}
