/*
 * Defines a serializable, filterable dialog row whose optional fields default to null.
 */
package at.beltavio.shared.presentation.dialogs.list

import androidx.annotation.DrawableRes

import at.beltavio.shared.presentation.recyclerview.Filterable

import java.io.Serializable

interface ListItem : Serializable, Filterable {
    val id: Int
    val text: String
    val searchText: String?
        get() = null
    val appendix: String?
        get() = null
    val description: String?
        get() = null
    val descriptionValue: String
        get() = description.orEmpty()
    @get:DrawableRes
    val icon: Int?
        get() = null
    /**
     * Items without searchText get an empty filterText, so any non-blank search term hides them.
     */
    override val filterText: String
        get() = searchText.orEmpty()
}
