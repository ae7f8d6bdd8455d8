/*
 * Registers Koin singletons for device location: a Google fused-location provider built from the
 * app context, a HERE provider, and a LocationManager. Koin must be started with an Android
 * context first.
 */
package at.beltavio.shared.geo.di

import at.beltavio.shared.geo.gps.GoogleGPSLocationProvider
import at.beltavio.shared.geo.gps.HereGPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import com.google.android.gms.location.LocationServices
import com.here.sdk.location.LocationEngine
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val sharedGeoModule = module {
    single {
        GoogleGPSLocationProvider(
            LocationServices.getFusedLocationProviderClient(androidContext()),
        )
    }

    // The HERE provider creates its LocationEngine lazily through this factory.
    single {
        HereGPSLocationProvider { LocationEngine() }
    }

    // Koin fills the third argument from its parameter type, so a matching definition must exist
    // or resolving LocationManager fails.
    single {
        LocationManager(
            get<GoogleGPSLocationProvider>(),
            androidContext().contentResolver,
            get(),
        )
    }
}
