package at.beltavio.shared.presentation.dialogs.list

/**
 * Default list item for lists in dialogs
 */
data class DefaultListItem(
    override val text: String,
    override val id: Int,
    override val searchText: String = text,
    override val description: String? = null,
    override val appendix: String? = null,
    override val icon: Int? = null
) : ListItem
