/*
 * Holds one bin change row as display strings, pairing the status and count for new bins with
 * those for deleted ones.
 */
package at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog

data class CollectionPointBinChangeRecyclerItem(
    val sequence: String,
    val address: String,
    val statusNew: String,
    val statusDeleted: String,
    val countNew: String,
    val countDeleted: String,
    val date: String,
)
