/*
 * Shows camera image results in a list, inflating each row from the image item layout and filling
 * it only through data binding, while the base adapter holds the list and the holders.
 */
package at.beltavio.awm.presentationcore.commentDialog

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.presentationcore.BR
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class CommentImageDialogRecyclerAdapter :
    BaseRecyclerAdapter<CameraUtils.ImageResult>(mutableListOf()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.dialog_fragment_image_item, parent)
    }

    /**
     * Clears the imageResult variable so the unbound row's binding no longer holds the previous
     * image result.
     */
    override fun unbindViewHolder(binding: ViewDataBinding) {
        binding.setVariable(BR.imageResult, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: CameraUtils.ImageResult) {
        binding.setVariable(BR.imageResult, obj)
    }
}
