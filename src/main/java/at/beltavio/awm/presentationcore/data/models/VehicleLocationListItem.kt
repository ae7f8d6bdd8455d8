package at.beltavio.awm.presentationcore.data.models

import at.beltavio.awm.localdatasource.models.VehicleLocation
import java.io.Serializable

/**
 * Represents a serializable wrapper class containing a [VehicleLocation] object
 * and its selection state.
 *
 * @property isSelected Indicates whether the vehicle location is currently selected.
 * @property item The [VehicleLocation] object associated with the current instance.
 * @constructor Creates an instance of `VehicleLocationListItem` with the provided details.
 */
data class VehicleLocationListItem(
    val isSelected: Boolean,
    val item: VehicleLocation
) : Serializable
