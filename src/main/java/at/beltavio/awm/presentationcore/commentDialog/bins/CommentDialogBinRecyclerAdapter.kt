/*
 * Paged list adapter for comment bins in which each row shows the bin's text and passes a tap to
 * onItemSelected. DiffCallback lets paging updates match rows by id and redraw only the bins that
 * changed.
 */
package at.beltavio.awm.presentationcore.commentDialog.bins

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinListItemBinding
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.shared.core.utils.setSafeOnClickListener

class CommentDialogBinRecyclerAdapter(
    val items: List<CommentBin>,
    val onItemSelected: (CommentBin) -> Unit
) : PagingDataAdapter<CommentBin, CommentDialogBinRecyclerAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DialogFragmentCommentBinListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: DialogFragmentCommentBinListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * item is null for a placeholder that is not yet loaded, so such a row shows no text and
         * ignores taps. The listener is set again on each bind because holders are reused for
         * other positions.
         */
        fun bind(item: CommentBin?) {
            binding.root.setSafeOnClickListener { item?.let { onItemSelected(it) } }
            binding.text.text = item?.text
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CommentBin>() {
        override fun areItemsTheSame(oldItem: CommentBin, newItem: CommentBin): Boolean {
            // Same id means same item, so an edited bin is rebound in place instead of being
            // removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommentBin, newItem: CommentBin): Boolean {
            return oldItem == newItem
        }
    }
}
