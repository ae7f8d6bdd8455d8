package at.beltavio.awm.presentationcore.data.models

import at.beltavio.awm.localdatasource.models.DumpLocation
import java.io.Serializable

/**
 * Represents a serializable wrapper class that holds a [DumpLocation] object
 * and its selection state.
 *
 * @property isSelected Indicates whether the dump location is currently
 * selected.
 * @property item The [DumpLocation] object representing the associated
 * dump location data.
 * @constructor Creates an instance of `DumpLocationListItem` with the given
 * selection state and dump location.
 */
data class DumpLocationListItem(
    val isSelected: Boolean,
    val item: DumpLocation
) : Serializable
