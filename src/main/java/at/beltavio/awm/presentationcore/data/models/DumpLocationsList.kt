package at.beltavio.awm.presentationcore.data.models

import at.beltavio.awm.localdatasource.models.DumpLocation
import java.io.Serializable

/**
 * Represents a serializable container class that encapsulates a list of
 * `DumpLocation` objects.
 *
 * @property items The list of `DumpLocation` objects contained within this container.
 * @constructor Creates an instance of `DumpLocationsList` with the provided list of dump locations.
 */
data class DumpLocationsList(
    val items: List<DumpLocation>
) : Serializable
