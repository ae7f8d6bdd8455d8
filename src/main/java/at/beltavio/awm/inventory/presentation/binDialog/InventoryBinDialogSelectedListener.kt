/*
 * Contract through which a bin dialog hands its entered values, tagged with a request code, back
 * to whoever opened it.
 */
package at.beltavio.awm.inventory.presentation.binDialog

interface InventoryBinDialogSelectedListener {
    fun confirmBin(
        requestCode: Int,
        localId: Int? = null,
        name: String? = null,
        chipnumber: String? = null,
        binType: Int? = null,
        fraction: Int,
        volume: Int,
        collectionsPerYear: Int? = null,
        description: String? = null
    )
}
