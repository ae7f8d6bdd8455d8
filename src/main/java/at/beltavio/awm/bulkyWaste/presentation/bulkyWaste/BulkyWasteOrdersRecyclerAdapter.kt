/*
 * Shows a list of CombinedBulkyWasteItem entries as rows and forwards taps and long presses to the
 * two lambdas given at construction. Lists go through ListAdapter, which diffs old and new with
 * ItemDiffCallback on a background thread. Only rows that changed are then created or rebound via
 * onCreateViewHolder and onBindViewHolder. Each bind sets the text, visibility and colours of
 * every view it touches, so a recycled row takes all of these from its new item.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.bulkyWaste.databinding.BulkyWasteOrderRecyclerItemBinding
import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem

/**
 * The callbacks receive the item captured at bind time, not one looked up by position when the
 * click happens.
 */
class BulkyWasteOrdersRecyclerAdapter(
    private val onItemClicked: (item: CombinedBulkyWasteItem) -> Unit,
    private val onItemLongClicked: (item: CombinedBulkyWasteItem) -> Unit
) : ListAdapter<CombinedBulkyWasteItem, BulkyWasteOrdersRecyclerAdapter.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the most recently submitted list, so position refers to that list.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params apply.
        val binding: BulkyWasteOrderRecyclerItemBinding = BulkyWasteOrderRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<CombinedBulkyWasteItem>() {
        override fun areItemsTheSame(
            oldItem: CombinedBulkyWasteItem,
            newItem: CombinedBulkyWasteItem
        ): Boolean {
            // Rows are matched by order id only, so two entries with the same order id count as
            // the same row for move and insert animations.
            return oldItem.order.id == newItem.order.id
        }

        override fun areContentsTheSame(
            oldItem: CombinedBulkyWasteItem,
            newItem: CombinedBulkyWasteItem
        ): Boolean {
            // Uses CombinedBulkyWasteItem's equals; when it reports a difference, the row is
            // rebound.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: BulkyWasteOrderRecyclerItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(item: CombinedBulkyWasteItem) {
            // The listeners are replaced on every bind, so a recycled view calls back with its new
            // item.
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }
            binding.root.setOnLongClickListener {
                onItemLongClicked.invoke(item)
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
            binding.apply {
            // Set item values
                bulkyWasteOrderItemAddress.text = item.address.getStreetHousenumber()
                bulkyWasteOrderItemAddress.setTextColor(item.addressColor)
                statusIcon.setBackgroundColor(item.orderItem.getStateColor())
                sequenceText.text = item.orderItem.getSequenceText()
                bulkyWasteOrderItemName.text = item.address.nameText
                // Visibility checks the raw field while the text comes from a formatted property;
                // a null or empty name, such as "", sets the view to GONE.
                bulkyWasteOrderItemName.visibility =
                    if (item.address.name?.isNotEmpty() == true) View.VISIBLE else View.GONE
                bulkyWasteOrderItemCustomer.text = item.order.getCustomerText()
                bulkyWasteOrderItemCustomer.visibility =
                    if (item.order.customer?.isNotEmpty() == true) View.VISIBLE else View.GONE
                bulkyWasteOrderItemDescription.text = item.order.getDescriptionText()
                bulkyWasteOrderItemDescription.visibility =
                    if (item.order.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
                bulkyWasteOrderItemPickupPointDescription.text =
                    item.order.getPickupPointDescriptionText()
                bulkyWasteOrderItemPickupPointDescription.visibility =
                    if (item.order.pickupPointDescription?.isNotEmpty() == true) View.VISIBLE else View.GONE
                bulkyWasteOrderItemAddressPickupPointDescription.text =
                    item.address.pickupPointDescriptionText
                bulkyWasteOrderItemAddressPickupPointDescription.visibility =
                    if (item.address.pickupPointDescription?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // Items without demand get a light grey background. Both branches set a colour, so
                // a recycled row does not keep grey from a previous item.
                root.setBackgroundColor(
                    if (item.hasDemand) Color.TRANSPARENT else Color.parseColor(
                        "#dddddd"
                    )
                )
            }
        }
    }
}
