/*
 * Shows orders as RecyclerView rows and passes taps and long presses on a row to the two callbacks
 * given to the constructor. ListAdapter compares each submitted list with the previous one through
 * DiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item at
 * a position to ViewHolder.bind, which fills the views and attaches the listeners.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.orderManagement.databinding.ItemOrderListBinding
import at.beltavio.awm.orderManagement.domain.entities.OrderListItem
import at.beltavio.shared.core.utils.setSafeOnClickListener

class OrderListRecyclerAdapter(
    private val onItemClicked: (OrderListItem) -> Unit,
    private val onItemLongClicked: (OrderListItem) -> Unit
) : ListAdapter<OrderListItem, OrderListRecyclerAdapter.ViewHolder>(DiffCallback()) {
    inner class ViewHolder(
        private val binding: ItemOrderListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, so a recycled row always reports the item it
         * shows now and not one it showed before.
         */
        fun bind(item: OrderListItem) = with(binding) {

            container.setSafeOnClickListener {
                onItemClicked(item)
            }

            container.setOnLongClickListener {
                onItemLongClicked(item)
                // Returning true consumes the long press, so the normal click does not also fire.
                true
            }

            title.text = item.title
            subtitle.text = item.subTitle
            comment.text = item.comment
            // The comment view is hidden for both null and empty text, and since hidden means GONE
            // it takes no space.
            comment.isVisible = !item.comment.isNullOrEmpty()
            importantIndicator.isVisible = item.isImportant
            // statusColor is treated as a color resource id and resolved against the row's
            // context, not used as a raw ARGB value.
            status.setBackgroundColor(ContextCompat.getColor(root.context, item.statusColor))
            // A null sequence number shows as empty text; 7 shows as "7".
            sequenceNumber.text = item.sequenceNumber?.toString().orEmpty()
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<OrderListItem>(){
        /**
         * Identity covers isComplaint too, so two entries with the same id but different
         * isComplaint values count as different rows.
         */
        override fun areItemsTheSame(oldItem: OrderListItem, newItem: OrderListItem) =
            oldItem.id == newItem.id && oldItem.isComplaint == newItem.isComplaint

        /**
         * Relies on OrderListItem's equals; when it reports a difference, the row is bound again.
         */
        override fun areContentsTheSame(oldItem: OrderListItem, newItem: OrderListItem) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
