/*
 * Maps a LocationAvailability argument through a static handler and returns its result; any other
 * argument type fails the cast.
 */
package at.beltavio.shared.geo.gps;

import com.google.android.gms.location.LocationAvailability;

import kotlin.jvm.functions.Function1;

public final class GpsAvailabilityMapper implements Function1 {
    public GpsAvailabilityMapper() {

    }

    @Override
    public final Object invoke(final Object availability) {
        return GoogleGPSLocationProvider$observeLocation$1.invoke$lambda$2(((LocationAvailability) availability));
    }
}
