/*
 * Shows collection events as a row of coloured tabs, each labelled with a letter for its lifter
 * type, and reports taps to the caller. The selection is a single recordMillis value that the
 * inner ViewHolder reads while binding. A tap stores the item's recordMillis, rebinds every row so
 * only matching rows get the primary colour, and then passes the item to onItemClicked.
 * DiffCallback matches rows by id and redraws a row when its event is no longer equal.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothCollectionEventButtonItemBinding
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.utils.setSafeOnClickListener

/**
 * Recycler view adapter with a list of buttons
 * @param context passed context, will be used to fetch colors
 * @param onItemClicked passed action when an item in the list has been clicked
 */
class BluetoothCollectionEventDialogRecyclerAdapter(
    private val context: Context,
    private val onItemClicked: (CollectionEvent) -> Unit
) : ListAdapter<CollectionEvent, BluetoothCollectionEventDialogRecyclerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Holds the recordMillis of the selected event; null means no tab is highlighted. Every event
     * with this recordMillis is drawn as selected.
     */
    private var selectedRecordMillis: MilliSeconds? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(item: CollectionEvent) {
        // Rebinding every row is needed because the previously highlighted tab has to return to
        // the disabled colour as well.
        notifyDataSetChanged()
        selectedRecordMillis = item.recordMillis
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DialogFragmentBluetoothCollectionEventButtonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: DialogFragmentBluetoothCollectionEventButtonItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * The primary colour marks the selected event; every other tab uses the disabled button
         * colour.
         */
        private fun getTabBackgroundColor(item: CollectionEvent): Int {
            return if (selectedRecordMillis == item.recordMillis) context.getColor(R.color.colorPrimary) else context.getColor(
                R.color.colorButtonDisabled
            )
        }

        private fun getTabText(item: CollectionEvent): String {
            // Maps the lifter type to a one-letter label; any value not listed gives an empty
            // label.
            return when (item.lifterType) {
                CollectionEventLifterType.Left.value -> "L"
                CollectionEventLifterType.Right.value -> "R"
                CollectionEventLifterType.Bulk.value -> "C"
                CollectionEventLifterType.Crane.value -> "K"
                CollectionEventLifterType.AdditionalLifter.value -> "Z"
                CollectionEventLifterType.Handheld.value -> "H"
                else -> ""
            }
        }

        @SuppressLint("NewApi")
        fun bind(item: CollectionEvent) {
            binding.tab.text = getTabText(item)
            binding.container.setBackgroundColor(getTabBackgroundColor(item))
            binding.container.setSafeOnClickListener {
                setSelected(item)
                onItemClicked(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CollectionEvent>() {
        /**
         * The id decides whether two entries are the same row.
         */
        override fun areItemsTheSame(oldItem: CollectionEvent, newItem: CollectionEvent): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CollectionEvent, newItem: CollectionEvent): Boolean {
            // Data class equality decides whether the row must be redrawn.
            return oldItem == newItem
        }
    }
}
