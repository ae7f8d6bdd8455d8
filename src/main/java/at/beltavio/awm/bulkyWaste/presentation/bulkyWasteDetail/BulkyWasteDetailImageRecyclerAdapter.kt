/*
 * Shows a list of CameraUtils.ImageResult items in a RecyclerView, starting from an empty mutable
 * list held by BaseRecyclerAdapter. Every row uses the bulky_waste_detail_image_item layout, and
 * each item is bound through that layout's imageResult variable.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.bulkyWaste.BR
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class BulkyWasteDetailImageRecyclerAdapter : BaseRecyclerAdapter<CameraUtils.ImageResult>(mutableListOf())
{
    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return onCreateViewHolder(R.layout.bulky_waste_detail_image_item, parent)
    }

    /**
     * Setting imageResult to null leaves the binding with no reference to the item it showed
     * before.
     */
    override fun unbindViewHolder(binding: ViewDataBinding)
    {
        binding.setVariable(BR.imageResult, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: CameraUtils.ImageResult)
    {
        binding.setVariable(BR.imageResult, obj)
    }
}
