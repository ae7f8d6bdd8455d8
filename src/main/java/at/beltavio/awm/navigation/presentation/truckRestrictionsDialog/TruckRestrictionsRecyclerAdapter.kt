/*
 * Shows truck restriction warnings as rows, each with a title, a distance and readable warning
 * text. ListAdapter diffs each submitted list with ItemCallback. onCreateViewHolder inflates a row
 * binding without attaching it to the parent. onBindViewHolder passes the item, its position and
 * the current item count to ViewHolder.bind, so a row can number itself and hide its divider when
 * it is last.
 */
package at.beltavio.awm.navigation.presentation.truckRestrictionsDialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.navigation.databinding.DialogFragmentNavigationTruckRestrictionsItemBinding
import at.beltavio.awm.navigation.domain.entities.TruckRestrictionWarningWithDistance
import at.beltavio.awm.navigation.presentation.toReadableString
import at.beltavio.shared.presentation.map.NavigationFormattingUtils
import kotlin.math.max

class TruckRestrictionsRecyclerAdapter : ListAdapter<TruckRestrictionWarningWithDistance, TruckRestrictionsRecyclerAdapter.ViewHolder>(
    ItemCallback()
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item count is passed so bind can tell whether this row is the last one.
        holder.bind(getItem(position), position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogFragmentNavigationTruckRestrictionsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(private val binding: DialogFragmentNavigationTruckRestrictionsItemBinding) : RecyclerView.ViewHolder(
        binding.root
        ) {

        @SuppressLint("SetTextI18n")
        fun bind(item: TruckRestrictionWarningWithDistance, position: Int, itemCount: Int) {
            // A blank street name falls back to a 1-based number, so position 0 shows "Restriktion
            // #1".
            binding.title.text = item.streetName.ifBlank {
                "Restriktion #${position + 1}"
            }
            // The distance is converted to Int and clamped at zero, so a negative distance is
            // formatted as 0.
            binding.distance.text = "in ${NavigationFormattingUtils.getDistanceText(max(0, item.distanceToRestriction.toInt()))}"
            binding.content.text = item.warning.toReadableString()
            // Only the final row hides its divider; with 3 items, position 2 does.
            binding.divider.isGone = position == itemCount - 1
        }
    }



    class ItemCallback : DiffUtil.ItemCallback<TruckRestrictionWarningWithDistance>() {

        override fun areItemsTheSame(
            oldItem: TruckRestrictionWarningWithDistance,
            newItem: TruckRestrictionWarningWithDistance
        ): Boolean {
            // Whole-object equality is used, so a changed warning counts as a removal plus an
            // insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TruckRestrictionWarningWithDistance,
            newItem: TruckRestrictionWarningWithDistance
        ): Boolean {
            return oldItem == newItem
        }

    }
}
