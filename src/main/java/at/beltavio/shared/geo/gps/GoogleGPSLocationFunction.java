/*
 * Acts as a no-argument function that returns, on each invoke, whatever
 * GoogleGPSLocationProvider.getLocationConverter returns.
 */
package at.beltavio.shared.geo.gps;

import kotlin.jvm.functions.Function0;

public final class GoogleGPSLocationFunction implements Function0 {
    public GoogleGPSLocationFunction() {

    }

    @Override
    public final Object invoke() {
        return GoogleGPSLocationProvider.getLocationConverter();
    }
}
