package at.beltavio.awm.presentationcore.data.models

import at.beltavio.awm.localdatasource.models.BinDepot
import java.io.Serializable

/**
 * Represents a [BinDepot] with selection state for list display.
 *
 * This wrapper class extends a [BinDepot] item with UI-related state information.
 *
 * @property isSelected Whether this bin depot is currently selected.
 * @property item The actual [BinDepot] entity containing all the depot information.
 */
data class BinDepotListItem(
    val isSelected: Boolean,
    val item: BinDepot
) : Serializable
