/*
 * Holds one inventory entry for a list row, deriving at construction a has-flag and display string
 * for each optional field so views need no null checks; only constructor values, including the
 * mutable selected flag, take part in equals.
 */
package at.beltavio.awm.presentationcore.models

import java.io.Serializable

data class InventoryRecyclerItem(
    val fraction: String,
    val volume: Int?,
    val chipnumber: String?,
    val name: String?,
    val description: String?,
    val collectionsPerYear: Int?,
    val localId: Int,
    var selected: Boolean
) : Serializable {
    val hasVolume = volume != null
    val volumeText: String = volume?.let { "$it L"} ?: ""
    val hasChipnumber = chipnumber != null && chipnumber.isNotEmpty()
    val chipnumberText: String = chipnumber ?: ""
    val hasName = name != null && name.isNotEmpty()
    val nameText: String = name ?: ""
    val hasDescription = description != null && description.isNotEmpty()
    val descriptionText: String = description ?: ""
    /**
     * Zero counts as absent here, unlike volume: volume 0 gives hasVolume true and "0 L", while
     * collectionsPerYear 0 gives false yet text "0 x".
     */
    val hasCollectionsPerYear = collectionsPerYear != null && collectionsPerYear != 0
    val collectionsPerYearText: String = collectionsPerYear?.let { "$it x"} ?: ""
}
