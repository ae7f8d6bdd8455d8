/*
 * Shows next collection point messages in a RecyclerView, one row per CollectionPointsTextMessage.
 * Rows are inflated through view binding and filled from their message. A click on any row calls
 * the single callback, which gets neither the item nor the position. Each message's expanded flag
 * lets its text views show up to 10 lines instead of 1. List diffing relies entirely on the
 * message's equality.
 */
package at.beltavio.awm.follow.presentation.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.follow.databinding.ItemNextCollectionPointInfoBinding
import at.beltavio.awm.follow.presentation.follow.CollectionPointsTextMessage

class NextCollectionPointInfoAdapter(
    private val onItemClicked: () -> Unit
) : ListAdapter<CollectionPointsTextMessage, NextCollectionPointInfoAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNextCollectionPointInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemNextCollectionPointInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionPointsTextMessage) {
            // The listener is set again on every bind because holders are reused for other items.
            binding.root.setOnClickListener { onItemClicked() }
            // The address is always shown, unlike the three fields below, which hide when blank.
            binding.nextCollectionPointAddressInfo.text = item.address

            // Expanded items allow up to 10 lines, while collapsed ones keep a single line.
            binding.nextCollectionPointAddressInfo.maxLines =
                if (item.expanded) 10 else 1
            // fill in the text views
            binding.nextCollectionPointPickupInfo.visibility =
                if (item.combinedPickupInfo.isNotBlank())
                    View.VISIBLE
                else
                    View.GONE
            binding.nextCollectionPointPickupInfo.maxLines =
                if (item.expanded) 10 else 1
            binding.nextCollectionPointPickupInfo.text =
                item.combinedPickupInfo
            // For example, bins " " hides this view, while bins "2" shows it with that text.
            binding.nextCollectionPointBins.visibility = if (item.bins.isNotBlank()) View.VISIBLE
            else View.GONE
            binding.nextCollectionPointBins.text = item.bins
            binding.nextCollectionPointBins.maxLines = if (item.expanded) 10 else 1
            binding.nextCollectionPointBinNames.visibility =
                if (item.binNames.isNotBlank()) View.VISIBLE
                else View.GONE
            binding.nextCollectionPointBinNames.text = item.binNames
            binding.nextCollectionPointBinNames.maxLines =
                if (item.expanded) 10 else 1

        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CollectionPointsTextMessage>() {
        override fun areItemsTheSame(
            oldItem: CollectionPointsTextMessage,
            newItem: CollectionPointsTextMessage
        ): Boolean {
            // Identity and content both use equals, so any changed field makes DiffUtil treat the
            // row as removed and reinserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CollectionPointsTextMessage,
            newItem: CollectionPointsTextMessage
        ): Boolean {
            return oldItem == newItem
        }
    }
}
