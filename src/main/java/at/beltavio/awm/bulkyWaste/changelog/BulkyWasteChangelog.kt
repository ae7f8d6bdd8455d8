/*
 * Holds the change and deletion messages built for one changelog and renders each list as a single
 * localized text, one entry per line.
 */
package at.beltavio.awm.bulkyWaste.changelog

import android.content.Context
import at.beltavio.awm.bulkyWaste.R

data class BulkyWasteChangelog(
    val changedEntries: List<String>,
    val deletedEntries: List<String>
) {

    /**
     * Returns null rather than an empty message when nothing changed, so callers can skip it.
     */
    fun toChangedString(context: Context): String? {
        if (changedEntries.isEmpty())
            return null

        return context.getString(
            R.string.following_orders_changed,
            changedEntries.joinToString("\n")
        )
    }

    fun toDeletedString(context: Context): String? {
        if (deletedEntries.isEmpty()) {
            return null
        }

        return context.getString(
            R.string.following_orders_deleted,
            deletedEntries.joinToString("\n")
        )
    }
}
