/*
 * Builds a value on demand, chosen by kind. Kinds 0 to 2 call the three create methods of a
 * LocationManager owner, and every other kind resolves a location engine from a
 * HereGPSLocationProvider owner.
 */
package at.beltavio.shared.geo.gps;

import kotlin.jvm.functions.Function0;

// Creates one of several lazily built values, selected by kind.
public final class LocationEngineInitializer implements Function0 {
    public LocationEngineInitializer(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        // Each branch casts owner, so the owner type must match the kind or invoke throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return LocationManager.createCsvUpdateIntervalLiveData(((LocationManager) this.owner));
            case 1:
                return LocationManager.createIsCsvEmissionPausedLiveData(((LocationManager) this.owner));
            case 2:
                return LocationManager.createUseRealCsvIntervalLiveData(((LocationManager) this.owner));
            default:
                return HereGPSLocationProvider.resolveLocationEngine(((HereGPSLocationProvider) this.owner));
        }

    }

    public final int kind;
    public final Object owner;
}
