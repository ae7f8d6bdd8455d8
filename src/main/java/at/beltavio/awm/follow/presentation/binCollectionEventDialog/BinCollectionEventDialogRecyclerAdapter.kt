/*
 * Renders bin list items as rows in a RecyclerView and reports taps on them. ListAdapter compares
 * each submitted list against the current one using DiffItemCallback, which matches rows by id and
 * rebinds those whose contents differ. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind. bind fills in the text,
 * colour tint, selected and activated states and padding, and sends clicks to the constructor's
 * callback.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.follow.databinding.DialogFragmentBinCollectionEventItemBinding
import at.beltavio.shared.core.context.dpToPx
import at.beltavio.shared.core.utils.setSafeOnClickListener

class BinCollectionEventDialogRecyclerAdapter(
    private val onItemClicked: (CollectionEventBinListItem) -> Unit
) : ListAdapter<CollectionEventBinListItem, BinCollectionEventDialogRecyclerAdapter.ViewHolder>(
    DiffItemCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        DialogFragmentBinCollectionEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: DialogFragmentBinCollectionEventItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(collectionEventBinListItem: CollectionEventBinListItem) {
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows and not the one it showed before.
            binding.root.setSafeOnClickListener {
                onItemClicked(collectionEventBinListItem)
            }

            // A string that Color.parseColor cannot read throws here. A null colour clears the
            // tint so that a recycled row does not keep the previous item's colour.
            if (collectionEventBinListItem.fractionColor != null) {
                binding.fractionColorCircle.imageTintList = ColorStateList.valueOf(
                    Color.parseColor(collectionEventBinListItem.fractionColor)
                )
            } else {
                binding.fractionColorCircle.imageTintList = null
            }

            binding.binCollectionEventItem.isSelected = collectionEventBinListItem.selected
            // The row is activated whenever a percentage is present, including 0; only null leaves
            // it inactive.
            binding.binCollectionEventItem.isActivated = collectionEventBinListItem.emptyPercentage != null

            binding.fraction.text = collectionEventBinListItem.fraction
            binding.volume.text = collectionEventBinListItem.volume
            binding.binId.text = collectionEventBinListItem.displayName
            // For example, 75 shows as "75%" and null shows as "-".
            binding.percentage.text = collectionEventBinListItem.emptyPercentage?.let { "$it%" } ?: "-"

            // Selected rows get 20dp of padding on every side, and other rows get 12dp.
            val borderSize = if (collectionEventBinListItem.selected) {
                binding.root.context.dpToPx(20)
            } else {
                binding.root.context.dpToPx(12)
            }

            binding.binCollectionEventItem.setPadding(borderSize, borderSize, borderSize, borderSize)
        }
    }

    class DiffItemCallback : DiffUtil.ItemCallback<CollectionEventBinListItem>() {
        override fun areItemsTheSame(
            oldItem: CollectionEventBinListItem,
            newItem: CollectionEventBinListItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CollectionEventBinListItem,
            newItem: CollectionEventBinListItem
        ): Boolean = oldItem == newItem
    }
}
