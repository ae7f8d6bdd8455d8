/*
 * Shows unsent collection events as rows in a RecyclerView, each row bound from one
 * CollectionEventWithBinView. New lists go through ListAdapter, which diffs them with DiffCallback
 * and calls onBindViewHolder only for rows that changed. The ViewHolder is an inner class, so bind
 * can use the adapter's context and sharedPreferences to format the chip number and the weight
 * text. A tap on a row hands its item to onItemClicked.
 */
package at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.FragmentTableUnsentCollectionEventsItemBinding
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener

class UnsentCollectionEventsRecyclerAdapter(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    private val onItemClicked: (item: CollectionEventWithBinView) -> Unit,
) : ListAdapter<CollectionEventWithBinView, UnsentCollectionEventsRecyclerAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingInflated = FragmentTableUnsentCollectionEventsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(bindingInflated)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<CollectionEventWithBinView>() {
        override fun areItemsTheSame(
            oldItem: CollectionEventWithBinView,
            newItem: CollectionEventWithBinView
        ): Boolean {
            // Only runtime classes are compared, so any two rows count as the same item, and
            // DiffUtil decides by areContentsTheSame whether a row is rebound.
            return oldItem::class.java == newItem::class.java
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: CollectionEventWithBinView,
            newItem: CollectionEventWithBinView
        ): Boolean {
            // Relies on the row type's equals to tell whether the visible fields changed.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: FragmentTableUnsentCollectionEventsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null or empty text shows as "-".
         */
        private fun getValueOrFallback(value: String?): String {
            if (value.isNullOrEmpty()) return "-"
            return value
        }

        @SuppressLint("NewApi")
        fun bind(item: CollectionEventWithBinView) {
            val formattedChipnumber = context.getFormattedCollectionEventChipnumber(
                sharedPreferences,
                item.chipnumber,
                item.isHex
            )
            // Two decimals in the default locale, so 12.5 becomes "12.50"; a null weight stays
            // null and the row shows "-".
            val formattedWeight = item.weight?.let { weight ->
                "%.2f".format(weight)
            }
            // A missing time is shown as the current moment, so this text is never null.
            val dateTimeFullyFormatted = (item.time ?: TimeUtils.getCurrentSeconds())
                .let { TimeUtils.getZonedDateTimeFromSeconds(it) }
                .format(TimeUtils.getDisplayDateTimeFormatter())
            // Set on every bind so that a recycled holder reports its current item rather than the
            // one it showed before.
            binding.container.setSafeOnClickListener {
                onItemClicked(item)
            }
            binding.nameValue.text = getValueOrFallback(item.binName)
            binding.chipnumberValue.text = getValueOrFallback(formattedChipnumber)
            binding.dateTimeValue.text = getValueOrFallback(dateTimeFullyFormatted)
            binding.weightValue.text = formattedWeight?.let {
                context.getString(
                    R.string.weight_text,
                    formattedWeight
                )
            } ?: "-"
            binding.commentValue.text = getValueOrFallback(item.comment)
        }
    }
}
