/*
 * Shows quick comment items in a list. Each row inflates the comment item layout and sets its
 * binding variable to one item. The variable is cleared again when the row is unbound.
 */
package at.beltavio.awm.presentationcore.commentDialog

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.presentationcore.BR
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class CommentDialogRecyclerAdapter : BaseRecyclerAdapter<QuickCommentItem>(initialData = mutableListOf()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.dialog_fragment_comment_item, parent)
    }

    // Bind
    override fun unbindViewHolder(binding: ViewDataBinding) {
        // Clearing the variable keeps a recycled row from showing or holding on to the previous
        // item.
        binding.setVariable(BR.quickCommentItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: QuickCommentItem) {
        binding.setVariable(BR.quickCommentItem, obj)
    }

}
