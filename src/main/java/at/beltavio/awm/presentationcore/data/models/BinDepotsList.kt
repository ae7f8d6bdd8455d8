package at.beltavio.awm.presentationcore.data.models

import at.beltavio.awm.localdatasource.models.BinDepot
import java.io.Serializable

/**
 * A serializable container for a list of [BinDepot] entities.
 *
 * @property items The list of [BinDepot] entities. Must not be null and may be empty.
 */
data class BinDepotsList(
    val items: List<BinDepot>
) : Serializable
