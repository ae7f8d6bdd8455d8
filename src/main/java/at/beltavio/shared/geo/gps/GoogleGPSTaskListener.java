/*
 * One listener type serves the cancel, failure and success callbacks by forwarding each to a
 * static handler. The stored object is cast per callback, so it must be an A_2 when used for
 * cancel or failure and a GpsAvailabilityMapper when used for success.
 */
package at.beltavio.shared.geo.gps;

import K4.A_2;

import Q2.e_2;
import Q2.g_2;
import Q2.h_2;

// Shared task listener; the held object depends on which callback it is registered for.
public final class GoogleGPSTaskListener implements g_2, e_2, h_2 {
    public GoogleGPSTaskListener(final Object listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onCanceled() {
        GoogleGPSLocationProvider$observeLocation$1.invoke$lambda$4$lambda$3((A_2) this.listener);
    }

    @Override
    public void onFailure(final Exception exception) {
        GoogleGPSLocationProvider$observeLocation$1.invoke$lambda$4$lambda$7((A_2) this.listener, exception);
    }

    @Override
    public void onSuccess(final Object result) {
        GoogleGPSLocationProvider$observeLocation$1.invoke$lambda$4$lambda$6((GpsAvailabilityMapper) this.listener, result);
    }

    public final Object listener;
}
