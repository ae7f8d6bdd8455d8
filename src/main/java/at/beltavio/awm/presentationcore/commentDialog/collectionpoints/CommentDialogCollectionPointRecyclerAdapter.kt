/*
 * Shows paged collection points with their name and distance text, and reports a tapped row
 * through onItemSelected. PagingDataAdapter takes pages from the view model's flow and compares
 * them with DiffCallback, so a new page or filter updates only the rows that changed.
 */
package at.beltavio.awm.presentationcore.commentDialog.collectionpoints

import androidx.paging.PagingDataAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentCollectionPointListItemBinding
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.shared.core.utils.setSafeOnClickListener

class CommentDialogCollectionPointRecyclerAdapter(
	val items: MutableList<CollectionPointDistance>,
	val onItemSelected: (CollectionPointDistance?) -> Unit
) : PagingDataAdapter<CollectionPointDistance, CommentDialogCollectionPointRecyclerAdapter.ViewHolder>(DiffCallback()) {
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// getItem returns null for a position whose data is not loaded yet, so bind has to accept
		// null.
		holder.bind(getItem(position))
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = DialogFragmentCommentCollectionPointListItemBinding.inflate(
			inflater,
			parent,
			false
		)
		return ViewHolder(binding)
	}

	class DiffCallback : DiffUtil.ItemCallback<CollectionPointDistance>() {
		override fun areItemsTheSame(oldItem: CollectionPointDistance, newItem: CollectionPointDistance): Boolean {
			// Matching by id lets a row whose distance or text changed be updated in place instead
			// of removed and re-inserted.
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(oldItem: CollectionPointDistance, newItem: CollectionPointDistance): Boolean {
			return oldItem == newItem
		}
	}
	
	inner class ViewHolder constructor(private val binding: DialogFragmentCommentCollectionPointListItemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: CollectionPointDistance?) {
			// A not-yet-loaded item leaves the holder's current views untouched.
			item ?: return
			
			// The listener is set again on every bind, so a recycled holder reports the item it
			// currently shows, not an earlier one.
			binding.root.setSafeOnClickListener {
				onItemSelected(item)
			}
			
			binding.text.text = item.text
			binding.distance.text = item.distanceText
		}
	}

	
}
