package at.beltavio.awm.presentationcore.lockedBinsTourDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.localdatasource.views.BinTourListItemView
import at.beltavio.awm.presentationcore.databinding.FragmentTableLockedBinsTourItemBinding
import at.beltavio.awm.presentationcore.getFormattedBinChipnumber

class LockedBinsTourRecyclerAdapter(
    val context: Context,
    val sharedPreferences: SharedPreferences
) : ListAdapter<BinTourListItemView, LockedBinsTourRecyclerAdapter.ViewHolder>(DiffCallback()) {


    class DiffCallback : DiffUtil.ItemCallback<BinTourListItemView>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: BinTourListItemView,
            newItem: BinTourListItemView
        ): Boolean {
            // Relies on the equality of BinTourListItemView; the lint check is suppressed for
            // that.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: BinTourListItemView,
            newItem: BinTourListItemView
        ): Boolean {
            // Every item of this type counts as the same item, so DiffUtil always falls back to
            // areContentsTheSame and the list animates changes instead of moves.
            return oldItem::class.java == newItem::class.java
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentTableLockedBinsTourItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(private val binding: FragmentTableLockedBinsTourItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Formats the address depending on its components.
         *
         * Patterns:
         * No data: no address
         * Only street and house number: street housenumber
         * Street and zip/city and house number: street housenumber, zipcode city
         * Only zip/city and no street: zipcode city
         *
         * @param item The BinTourListItemView to extract the address elements from.
         *
         * @return A formatted address based on the four patterns above.
         */
        private fun getAddressText(item: BinTourListItemView): String? {
            if (item.collectionPointStreet == null &&
                item.collectionPointHouseNumber == null &&
                item.collectionPointZipCode == null &&
                item.collectionPointCity == null
            ) {
                return null
            } else if (item.collectionPointZipCode == null && item.collectionPointCity == null) {
                return listOfNotNull(
                    item.collectionPointStreet,
                    item.collectionPointHouseNumber
                ).joinToString(separator = " ")
            } else {
                // Empty halves are dropped so no stray comma appears; for example street null,
                // house number null, zip "1010", city "Wien" gives "1010 Wien".
                return listOf(
                    listOfNotNull(
                        item.collectionPointStreet,
                        item.collectionPointHouseNumber
                    ).joinToString(separator = " "),
                    listOfNotNull(
                        item.collectionPointZipCode,
                        item.collectionPointCity
                    ).joinToString(separator = " ")
                ).filter { it.isNotEmpty() }.joinToString(separator = ", ")
            }
        }

        /**
         * Based on the provided String, returns the string or a fallback message.
         *
         * @param value The value to return if not null or empty.
         *
         * @return Either the value if not null or empty or the fallback message.
         */
        private fun getValueOrFallback(value: String?): String {
            // Empty strings are treated like null, but a blank string of spaces is returned
            // unchanged.
            if (value == null || value.isEmpty()) {
                return "-"
            }
            return value
        }


        /**
         * Binds the item data to the bin card UI view.
         *
         * @param item The BinTourListItemView to bind to.
         */
        @SuppressLint("NewApi")
        fun bind(item: BinTourListItemView) {
            // The formatted chip number depends on the shared preferences, so the same item can
            // display differently when they change.
            val binChipNumber = context.getFormattedBinChipnumber(
                sharedPreferences,
                item.binChipNumber
            )
            binding.chipnumberValue.text = getValueOrFallback(binChipNumber)
            // The name is shown in upper case; a null name falls back to "-".
            binding.nameValue.text = getValueOrFallback(item.binName?.uppercase())

            binding.addressValue.text = getValueOrFallback(getAddressText(item))

            // Add the values to a stringbuilder to skip up to three line breaks if values are missing.
            val builder = StringBuilder()
            // Blank values are skipped entirely, so they never produce an empty line or a "-"
            // inside the block.
            if (!item.collectionPointOwnerName.isNullOrBlank()) {
                builder.append(getValueOrFallback(item.collectionPointOwnerName))
                builder.append('\n')
            }

            if (!item.binOwnerName.isNullOrBlank()) {
                builder.append(getValueOrFallback(item.binOwnerName))
                builder.append('\n')
            }

            if (!item.binOwnerNumber.isNullOrBlank()) {
                builder.append(getValueOrFallback(item.binOwnerNumber))
                builder.append('\n')
            }
            // Trimming removes the final line break; if all three values are blank the result is
            // empty and falls back to "-".
            val ownerMultilineString = builder.toString().trim()
            binding.ownernameValue.text = getValueOrFallback(ownerMultilineString)
        }
    }
}
