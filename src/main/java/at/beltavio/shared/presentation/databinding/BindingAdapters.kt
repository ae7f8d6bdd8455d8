/*
 * Data binding adapters for images, text style, visibility and RecyclerView wiring. The
 * RecyclerView adapters act only when the view already holds a BaseRecyclerAdapter or
 * FilterableRecyclerAdapter, and otherwise the attribute does nothing. The click handlers they
 * install map the tapped row view to its adapter position and read the item from the adapter's
 * data when the tap happens, so they see the list current at that moment.
 */
package at.beltavio.shared.presentation.databinding

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.shared.presentation.databinding.interfaces.ItemLongPressedListener
import at.beltavio.shared.presentation.databinding.interfaces.ItemPressedListener
import at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter
import at.beltavio.shared.presentation.recyclerview.FilterableRecyclerAdapter

/**
 * All normal BindingAdapters for data presentation
 */

@BindingAdapter(value = ["imageDrawable"])
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/**
 * A null or 0 resource hides the view. Any exception while setting the image also hides it and
 * clears the image.
 */
@BindingAdapter("imageResource")
fun setImageDrawable(view: ImageView, resourceId: Int?) {
    try {
        val resId = resourceId ?: 0
        view.visibility = if(resId == 0) View.GONE else View.VISIBLE
        view.setImageResource(resId)
    } catch (ex: Exception) {
        view.visibility = View.GONE
        view.setImageResource(0)
    }
}

@BindingAdapter(value = ["isItalic"])
fun setItalic(view: TextView, isItalic: Boolean) {
    if (isItalic) {
        view.setTypeface(null, Typeface.ITALIC)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

/**
 * Wiring happens only if the adapter is already set when this binding runs.
 */
@BindingAdapter(value = ["onConfirmPressed"], requireAll = false)
fun <T> RecyclerView.onItemConfirmPressed(itemConfirmPressed: ItemPressedListener<in T>) {
    val adapter = adapter
    if (adapter != null && adapter is BaseRecyclerAdapter<*>) {
        adapter.onConfirmPressed = onItemConfirmPressedClick(itemConfirmPressed, adapter, this)
    }
}

/**
 * The item is cast to T unchecked, so a listener typed for another element type fails only when it
 * is called.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> onItemConfirmPressedClick(itemConfirmPressed: ItemPressedListener<in T>, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView): (view: View) -> Unit =
    { it: View ->
        val data = (adapter as BaseRecyclerAdapter<*>).data
        itemConfirmPressed.itemPressed(with(recyclerView) { data[getChildAdapterPosition(it)] } as T)
    }

/**
 * The parameter is named itemConfirmPressed, but this adapter writes onSkipPressed.
 */
@BindingAdapter(value = ["onSkipPressed"], requireAll = false)
fun <T> RecyclerView.onItemSkipPressed(itemConfirmPressed: ItemPressedListener<in T>) {
    val adapter = adapter
    if (adapter != null && adapter is BaseRecyclerAdapter<*>) {
        adapter.onSkipPressed = onItemSkipPressedClick(itemConfirmPressed, adapter, this)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> onItemSkipPressedClick(itemConfirmPressed: ItemPressedListener<in T>, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView): (view: View) -> Unit =
        { it: View ->
            val data = (adapter as BaseRecyclerAdapter<*>).data
            itemConfirmPressed.itemPressed(with(recyclerView) { data[getChildAdapterPosition(it)] } as T)
        }

@BindingAdapter(value = ["itemLongPressed"], requireAll = false)
fun <T> RecyclerView.onItemLongPressed(itemLongPressedListener: ItemLongPressedListener<in T>) {
    val adapter = adapter
    if (adapter != null && adapter is BaseRecyclerAdapter<*>) {
        adapter.onLongPressed = onItemLongPressedClick(itemLongPressedListener, adapter, this)
    }
}

/**
 * Same position lookup as the press handlers, but the result is passed to itemLongPressed.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> onItemLongPressedClick(itemLongPressedListener: ItemLongPressedListener<in T>, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView): (view: View) -> Unit =
    { it: View ->
        val data = (adapter as BaseRecyclerAdapter<*>).data
        itemLongPressedListener.itemLongPressed(with(recyclerView) { data[getChildAdapterPosition(it)] } as T)
    }

@BindingAdapter(value = ["itemSelected"], requireAll = false)
fun <T> RecyclerView.onItemSelected(itemSelectedListener: ItemSelectedListener<in T>) {
    val adapter = adapter
    if (adapter != null && adapter is BaseRecyclerAdapter<*>) {
        adapter.onItemClicked = onItemSelectedClick(adapter, this, itemSelectedListener)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> onItemSelectedClick(adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView, itemSelectedListener: ItemSelectedListener<in T>): (view: View) -> Unit =
    { it: View ->
        with(adapter as BaseRecyclerAdapter<*>) {
            // onSelect redraws every row, after which the tapped view no longer has a position.
            val position = recyclerView.getChildAdapterPosition(it)
            // The adapter is told which position was chosen before the listener receives the item.
            onSelect(position)
            itemSelectedListener.itemSelected(data[position] as T)
        }
    }

/**
 * A null list leaves the adapter untouched. A non-null list is handed to addAll.
 */
@BindingAdapter(value = ["entries"], requireAll = false)
fun <T> RecyclerView.setEntries(entries: List<T>?) {
    if (entries != null) {
        val adapter = adapter
        if (adapter is BaseRecyclerAdapter<*>) {
            (adapter as BaseRecyclerAdapter<T>).addAll(entries)
        }
    }
}

/**
 * A null term is passed as an empty string.
 */
@BindingAdapter(value = ["filter"])
fun RecyclerView.filter(term: String?) {
    val adapter = adapter
    if(adapter != null && adapter is FilterableRecyclerAdapter<*>){
        (adapter as FilterableRecyclerAdapter<*>).filter(term ?: "")
    }
}

/**
 * Null counts as enabled and gives a white background. Only true gives the grey one.
 */
@BindingAdapter(value = ["itemDisabled"], requireAll = false)
fun <T> ViewGroup.itemDisabled(disabled: Boolean?) {
    if (disabled == true) {
        setBackgroundColor(Color.parseColor("#dddddd"))
    } else {
        setBackgroundColor(Color.WHITE)
    }
}

/**
 * This only ever hides the button. Passing true leaves its visibility as it was.
 */
@BindingAdapter(value = ["show"], requireAll = false)
fun ImageButton.show(showGridItem: Boolean) {
    if(!showGridItem)
        this.visibility  = View.GONE
}

/**
 * Null counts as false, so hide(null) makes the view visible.
 */
@BindingAdapter(value = ["hide"], requireAll = false)
fun View.hide(value: Boolean?) {
    visibility = if(value == true)
        View.GONE
    else
        View.VISIBLE
}

/**
 * This is the inverse of hide. Null counts as false, so show(null) removes the view.
 */
@BindingAdapter(value = ["show"], requireAll = false)
fun View.show(value: Boolean?) {
    visibility = if(value == true)
        View.VISIBLE
    else
        View.GONE
}
