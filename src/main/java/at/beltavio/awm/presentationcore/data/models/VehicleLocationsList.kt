package at.beltavio.awm.presentationcore.data.models

import at.beltavio.awm.localdatasource.models.VehicleLocation
import java.io.Serializable

/**
 * Represents a serializable container class that encapsulates a list of
 * [VehicleLocation] objects.
 *
 * @property items The list of [VehicleLocation] objects contained within this container.
 * @constructor Creates an instance of `VehicleLocationsList` with the provided list of
 * vehicle locations.
 */
data class VehicleLocationsList(
    val items: List<VehicleLocation>
) : Serializable
