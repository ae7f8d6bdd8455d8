/*
 * Adapts the location listener callback by passing each updated location, with the stored A_2
 * listener, to a static handler of the observing code.
 */
package at.beltavio.shared.geo.gps;

import K4.A_2;

import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;

public final class ChannelLocationListener implements LocationListener {
    public ChannelLocationListener(A_2 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        HereGPSLocationProvider$observeLocation$1.invoke$lambda$7$lambda$1(this.listener, location);
    }

    public final A_2 listener;
}
