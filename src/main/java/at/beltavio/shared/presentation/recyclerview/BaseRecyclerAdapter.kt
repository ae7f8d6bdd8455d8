/*
 * Base RecyclerView adapter that keeps its own mutable list, inflates rows through data binding
 * and sends row clicks and long presses to assignable callbacks. onCreateViewHolder(res, parent)
 * is a helper that takes a layout id; the framework's onCreateViewHolder stays abstract for
 * subclasses. Subclasses fill rows in bindViewHolder and clear them in unbindViewHolder when a row
 * is recycled. One selected position is tracked and shown through itemView.isSelected.
 */
package at.beltavio.shared.presentation.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.shared.core.utils.setSafeOnClickListener

@SuppressLint("NotifyDataSetChanged")
abstract class BaseRecyclerAdapter<T>(initialData: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of initial Data
     */
    private val _data = initialData.toMutableList()

    var onItemClicked: (View) -> Unit = {}
    var onLongPressed: (View) -> Unit = {}
    var onConfirmPressed: (View) -> Unit = {}
    var onSkipPressed: (View) -> Unit = {}

    open fun addAll(elements: List<T>) {
        _data.clear()
        _data.addAll(elements)
        notifyDataSetChanged()
    }

    open fun clear() {
        _data.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the same list object as _data, not a copy, so a subclass that edits it must notify
     * the adapter itself.
     */
    val data: MutableList<T>
        get() = get_data()


    override fun getItemCount(): Int {
        return data.size
    }

    fun get_data(): MutableList<T> {
        return _data
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders of other types are left untouched, and the cast is unchecked because T is erased
        // at run time.
        if (holder is BaseRecyclerAdapter<*>.BindingViewHolder) {
            @Suppress("UNCHECKED_CAST")
            (holder as BaseRecyclerAdapter<T>.BindingViewHolder).bind(data[position])
            // selected starts at NO_VAL (-1), which matches no position, so no row is marked until
            // onSelect runs.
            holder.itemView.isSelected = selected == position
        }
    }

    fun onCreateViewHolder(res: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            res,
            parent,
            false
        )
        binding.root.setSafeOnClickListener { view -> onItemClicked(view) }
        // Returning true consumes the long press.
        binding.root.setOnLongClickListener { view: View -> onLongPressed(view); true }
        return BindingViewHolder(binding)

    }

    inner class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: T) {
            bindViewHolder(binding, obj)
            // Applies the bound values now rather than on the next frame, so the row is correct
            // before it is measured.
            binding.executePendingBindings()
        }
    }

    abstract fun bindViewHolder(binding: ViewDataBinding, obj: T)

    companion object {
        private const val NO_VAL = -1
    }

    private var selected = NO_VAL


    // Konkreten Adaptern sollen das Binding abbauen
    abstract fun unbindViewHolder(binding: ViewDataBinding)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseRecyclerAdapter<*>.BindingViewHolder) {
            unbindViewHolder(holder.binding)
            // Flushes the unbind so stale values are cleared before the holder is reused.
            holder.binding.executePendingBindings()

        }
    }

    /**
     * Toggle example: with selected at 3, onSelect(3) gives NO_VAL and onSelect(5) gives 5, and
     * the full refresh redraws both the old and the new row.
     */
    open fun onSelect(position: Int) {
        selected =
            if (selected == position) NO_VAL // click one time ==> select, click 2nd time ==> unselect
            else position
        this.notifyDataSetChanged()

    }
}
