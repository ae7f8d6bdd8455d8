/*
 * Shows the items handed to submitList, with DiffCallback comparing old and new lists in the
 * background so only changed rows are rebound. Each row's views are filled in ViewHolder.bind,
 * which also wires the row's tap and long press to the two callbacks given to the constructor.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.presentationcore.databinding.FragmentTableComplaintOrderItemsForTourItemBinding
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem

/**
 * Rows of the complaint orders of a tour: a tap opens the details, a long press the action list.
 */
class ComplaintOrderItemsForTourRecyclerAdapter(
    private val onItemClick: (ComplaintOrderItemsForTourDialogItem) -> Unit,
    private val onItemLongClick: (ComplaintOrderItemsForTourDialogItem) -> Unit
) : ListAdapter<ComplaintOrderItemsForTourDialogItem, ComplaintOrderItemsForTourRecyclerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The same id means the same row, so a changed item is updated in place rather than removed
     * and inserted. == then decides whether the row needs rebinding at all.
     */
    class DiffCallback : DiffUtil.ItemCallback<ComplaintOrderItemsForTourDialogItem>() {
        override fun areItemsTheSame(
            oldItem: ComplaintOrderItemsForTourDialogItem,
            newItem: ComplaintOrderItemsForTourDialogItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ComplaintOrderItemsForTourDialogItem,
            newItem: ComplaintOrderItemsForTourDialogItem
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row's layout params are built for it.
        val binding = FragmentTableComplaintOrderItemsForTourItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: FragmentTableComplaintOrderItemsForTourItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ComplaintOrderItemsForTourDialogItem) {
            binding.title.text = item.title
            binding.subtitle.text = item.subTitle
            binding.comment.text = item.comment
            // Hidden for null, empty or whitespace-only comments.
            binding.comment.isVisible = !item.comment.isNullOrBlank()
            // statusColor is a colour resource id chosen by the order's state.
            binding.status.setBackgroundColor(ContextCompat.getColor(binding.root.context, item.statusColor))
            // Listeners are set on every bind because holders are reused for other items; these
            // lambdas capture the item of this bind.
            binding.container.setOnClickListener { onItemClick(item) }
            binding.container.setOnLongClickListener {
                onItemLongClick(item)
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the tap.
                true
            }
        }
    }
}
