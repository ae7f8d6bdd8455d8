/*
 * Shows ListItems as dialog rows and reports taps through the constructor callback. DiffUtil
 * matches rows by id and compares their contents with equals, so submitting a new list only
 * rebinds rows that changed. Each bind resets every view, so a recycled holder never keeps the
 * previous item's text, visibility or icon.
 */
package at.beltavio.shared.presentation.dialogs.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.databinding.DialogFragmentListItemBinding

/**
 * Adapter which presents a list of [ListItem]s.
 */
class ListDialogRecyclerAdapter(
    private val onItemClicked: (item: ListItem) -> Unit
) : ListAdapter<ListItem, ListDialogRecyclerAdapter.ViewHolder>(DiffItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DialogFragmentListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: DialogFragmentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListItem) {
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows, not an earlier one.
            binding.root.setSafeOnClickListener { onItemClicked(item) }
            binding.listItemText.text = item.text
            binding.listItemTextAppendix.text = item.appendix
            // The appendix is hidden when null, empty or whitespace only, but its text is still
            // assigned, so a stale value never lingers.
            binding.listItemTextAppendix.isVisible = !item.appendix.isNullOrBlank()
            binding.listItemDescription.isVisible = item.descriptionValue.isNotBlank()
            binding.listItemDescription.text = item.descriptionValue
            // Visibility is set on every bind, so a holder that showed an icon hides it once bound
            // to an item without one; the image is only loaded when a resource id exists.
            binding.icon.isVisible = item.icon != null
            item.icon?.let {
                binding.icon.setImageResource(it)
            }
        }
    }

    class DiffItemCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Rows count as the same row when their ids match, even if text or icon differ;
            // duplicate ids make DiffUtil pair rows ambiguously.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // This relies on the equals of the ListItem implementation; with identity equals, a
            // new instance carrying the same id is treated as changed and rebound.
            return oldItem == newItem
        }
    }
}
