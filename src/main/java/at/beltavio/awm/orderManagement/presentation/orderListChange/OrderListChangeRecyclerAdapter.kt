/*
 * Shows order change items as RecyclerView rows. ListAdapter diffs each submitted list through
 * DiffCallback, and each ViewHolder writes an item's title and its add and remove counts into an
 * inflated ItemOrderChangeBinding. The counts become signed text through the adapter's
 * getCountText, which ViewHolder can reach because it is an inner class.
 */
package at.beltavio.awm.orderManagement.presentation.orderListChange

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.orderManagement.databinding.ItemOrderChangeBinding
import at.beltavio.awm.orderManagement.domain.entities.OrderListChangeItem

import kotlin.math.abs

import util.FormatUtils

internal class OrderListChangeRecyclerAdapter :
    ListAdapter<OrderListChangeItem, OrderListChangeRecyclerAdapter.ViewHolder>(DiffCallback()) {

    // Formats a count as "+ n", "- n" or "0"
    private fun getCountText(count: Int): String {
        // abs passes only the magnitude, and the sign comes from the prefix. For example, -3 is
        // passed as 3 with "- ".
        return if(count > 0) {
            FormatUtils.prefixedNumber(abs(count), "+ ")
        } else if(count < 0) {
            FormatUtils.prefixedNumber(abs(count), "- ")
        } else {
            "0"
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ViewHolder(
            ItemOrderChangeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemOrderChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderListChangeItem) {
            binding.changeTitle.text = item.title
            // A zero count shows as plain "0" with no prefix.
            binding.changeAddCount.text = getCountText(item.addCount)
            binding.changeRemoveCount.text = getCountText(item.removeCount)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<OrderListChangeItem>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: OrderListChangeItem, newItem: OrderListChangeItem): Boolean {
            // Relies on OrderListChangeItem's equals, so a row is rebound only when equals reports
            // a difference.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: OrderListChangeItem, newItem: OrderListChangeItem): Boolean {
            // Compares only runtime classes, so any two items of the same class count as the same
            // row. A changed item is then handled as a content update in place, not as a move or
            // insert.
            return oldItem::class.java == newItem::class.java
        }
    }
}
