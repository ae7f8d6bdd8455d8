/*
 * Lists order overview items in a RecyclerView, diffing each submitted list and passing taps on a
 * row to the constructor callback. Each row shows a title, a subtitle, a date converted from API
 * to display format, and a status colour.
 */
package at.beltavio.awm.orderManagement.presentation.orderOverview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.orderManagement.databinding.ItemOrderOverviewBinding
import at.beltavio.awm.orderManagement.domain.entities.OrderOverviewItem
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import java.time.LocalDate

class OrderOverviewRecyclerAdapter(
    private val onItemClicked: (OrderOverviewItem) -> Unit
) : ListAdapter<OrderOverviewItem, OrderOverviewRecyclerAdapter.ViewHolder>(
    DiffCallback()
) {
    class DiffCallback : DiffUtil.ItemCallback<OrderOverviewItem>() {
        override fun areItemsTheSame(
            oldItem: OrderOverviewItem,
            newItem: OrderOverviewItem
        ): Boolean {
            // Identity depends only on runtime class and not on any id, so two items of the same
            // class always match and differences are left to areContentsTheSame.
            return oldItem::class.java == newItem::class.java
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: OrderOverviewItem,
            newItem: OrderOverviewItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemOrderOverviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderOverviewItem) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            binding.container.setSafeOnClickListener {
                onItemClicked(item)
            }
            binding.orderTitle.text = item.title
            binding.orderSubTitle.text = item.subTitle
            // item.date must match TimeUtils.apiDateFormatter, otherwise LocalDate.parse throws
            // while binding.
            binding.orderDate.text = LocalDate.parse(item.date, TimeUtils.apiDateFormatter).format(TimeUtils.displayDateFormatter)
            // statusColor is resolved as a colour resource id against the row's context, so it
            // must name an existing colour.
            binding.statusIcon.setBackgroundColor(ContextCompat.getColor(binding.root.context, item.statusColor))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout is inflated with attachToParent false because RecyclerView attaches the view
        // itself.
        return ViewHolder(
            ItemOrderOverviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
