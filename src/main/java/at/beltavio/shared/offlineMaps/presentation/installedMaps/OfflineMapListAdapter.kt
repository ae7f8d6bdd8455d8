/*
 * Shows installed map packages in a RecyclerView: each row displays a package's title and size,
 * and a tap hands that package to the constructor callback. New lists go through ListAdapter,
 * whose diff callback matches rows by region id and rebinds a row only when the wrappers are no
 * longer equal.
 */
package at.beltavio.shared.offlineMaps.presentation.installedMaps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.databinding.OfflineMapListItemBinding

internal class OfflineMapListAdapter(
    private val onItemSelected: (MapPackageWrapper) -> Unit
) : ListAdapter<MapPackageWrapper, OfflineMapListAdapter.ViewHolder>(DiffCallback()) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OfflineMapListItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: OfflineMapListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MapPackageWrapper) {

            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows, not an earlier one.
            binding.root.setSafeOnClickListener {
                onItemSelected(item)
            }

            binding.name.text = item.title
            binding.size.text = item.size

        }

    }

    class DiffCallback : DiffUtil.ItemCallback<MapPackageWrapper>() {
        override fun areContentsTheSame(oldItem: MapPackageWrapper, newItem: MapPackageWrapper): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MapPackageWrapper, newItem: MapPackageWrapper): Boolean {
            // Identity is the region id alone, so a wrapper with the same id but a new size is
            // updated in place rather than removed and inserted.
            return oldItem.region.regionId == newItem.region.regionId
        }
    }
}
