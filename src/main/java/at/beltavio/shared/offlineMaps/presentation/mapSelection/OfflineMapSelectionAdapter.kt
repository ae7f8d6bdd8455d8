/*
 * Lists map packages that can be picked for download. Each row shows the title and size, and shows
 * the download button only for downloadable packages. A tap calls the callback with false and a
 * long press with true. Rows are matched by region id, and a changed row is found by wrapper
 * equality.
 */
package at.beltavio.shared.offlineMaps.presentation.mapSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.databinding.DownloadableOfflineMapListItemBinding

internal class OfflineMapSelectionAdapter(
    private val onItemSelected: (MapPackageWrapper, Boolean) -> Unit
) : ListAdapter<MapPackageWrapper, OfflineMapSelectionAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed when inflating without attaching, so the root's layout params from
        // the XML are kept.
        val binding = DownloadableOfflineMapListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: DownloadableOfflineMapListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MapPackageWrapper) {

            // Both listeners are set again on every bind, so a recycled row reports its current
            // item.
            binding.root.setSafeOnClickListener {
                onItemSelected(item, false)
            }
            // Returning true consumes the long press, so Android does not also deliver a click and
            // the callback is not called a second time with false.
            binding.root.setOnLongClickListener {
                onItemSelected(item, true); true
            }

            binding.name.text = item.title
            binding.size.text = item.size

            // isVisible switches between VISIBLE and GONE, so a hidden button takes no space.
            // Because it is set on every bind, a recycled row never keeps the visibility of its
            // previous item.
            binding.downloadButton.isVisible = item.downloadable
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<MapPackageWrapper>() {
        override fun areContentsTheSame(oldItem: MapPackageWrapper, newItem: MapPackageWrapper): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MapPackageWrapper, newItem: MapPackageWrapper): Boolean {
            // Rows with the same region id count as the same item, so a changed downloadable flag
            // or size updates that row in place instead of moving it.
            return oldItem.region.regionId == newItem.region.regionId
        }
    }
}
