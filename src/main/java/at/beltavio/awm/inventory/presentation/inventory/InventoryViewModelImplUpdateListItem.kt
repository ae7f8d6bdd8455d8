/*
 * Saves edits to one inventory bin and reloads. A null id returns at once. Otherwise the stored
 * bin keeps its local id, collection point ids and blacklist flag, and the passed fields replace
 * the rest, stamped with the current seconds.
 */
package at.beltavio.awm.inventory.presentation.inventory

import at.beltavio.awm.presentationcore.getDezBinChipnumber
import at.beltavio.shared.core.utils.TimeUtils
import timber.log.Timber

internal suspend fun InventoryViewModelImpl.updateListItem(
    id: Int?,
    chipnumber: String,
    collectionsPerYear: Int?,
    description: String,
    name: String,
    binType: Int?,
    fraction: Int,
    volume: Int,
) {
    val id = id ?: return
    Timber.tag("InventoryViewModel")
    Timber.i("updateListItem")

    val bin = localDataSource.getLocalBin(id)
    // A null collectionsPerYear is stored as 0.
    localDataSource.updateLocalBin(
        bin.localId,
        TimeUtils.getCurrentSeconds(),
        bin.collectionPointId,
        bin.localCollectionPointId,
        description,
        name,
        binType,
        fraction,
        volume,
        bin.isBlacklisted,
        getDezBinChipnumber(context, sharedPreferences, chipnumber),
        collectionsPerYear ?: 0,
        true
    )

    loadFromDatabase()
}
