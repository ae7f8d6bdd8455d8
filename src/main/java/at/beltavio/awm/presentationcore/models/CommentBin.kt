/*
 * Models a bin entry for a filterable comment list, built from a bin fraction view; its assembled
 * label serves as both filter text and toString output.
 */
package at.beltavio.awm.presentationcore.models

import android.content.Context
import android.content.SharedPreferences

import at.beltavio.awm.localdatasource.views.BinFractionView
import at.beltavio.awm.presentationcore.getFormattedBinChipnumber
import at.beltavio.shared.presentation.recyclerview.Filterable

import java.io.Serializable

data class CommentBin(
    val id: Int? = null,
    val text: String,
    val collectionPointId: Int? = null,
    val hasDivider: Boolean = false
): Serializable, Filterable {

    companion object {
        /**
         * Builds the label from these parts in order: the optional name, the formatted chip
         * number, the fraction name, the volume in litres, and the yearly collections. For
         * example, name "A", no chip, fraction "Paper", a null volume and 26 collections give "A
         * Paper 0L 26x".
         */
        fun fromBinFractionView(context: Context, sharedPreferences: SharedPreferences, binFractionView: BinFractionView): CommentBin {
            val binId = binFractionView.binId
            val binText = buildString {
                binFractionView.binName?.let {
                    // Blank names are skipped so the label does not begin with stray spaces.
                    if(!it.isNullOrBlank()) {
                        append("${binFractionView.binName} ")
                    }
                }

                context.getFormattedBinChipnumber(sharedPreferences, binFractionView.binChipnumber)?.let { append("$it ") }
                append("${binFractionView.binFractionName} ")
                append("${binFractionView.binVolume ?: 0}L ")
                append("${binFractionView.binCollectionsPerYear}x")
            }

            val binCollectionPointId = binFractionView.binCollectionPointId

            // hasDivider keeps its default of false.
            return CommentBin(binId, binText, binCollectionPointId)
        }
    }

    override val filterText: String
        get() = text

    override fun toString(): String {
        return text
    }
}
