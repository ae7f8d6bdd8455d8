/*
 * Defines a source of device locations, both as a stream and as a cached snapshot.
 */
package at.beltavio.shared.geo.gps

import com.here.sdk.core.Location
import kotlinx.coroutines.flow.Flow

interface GPSLocationProvider {
    fun observeLocation(): Flow<Location>
    fun getCurrentLocation(): Result<Location>
}
