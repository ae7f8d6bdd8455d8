/*
 * Shows collection points in a RecyclerView, each row with a sequence number, an address and its
 * bins, either as a compact summary or as a detailed grid. ListAdapter diffs each submitted list
 * with DiffCallback, and onBindViewHolder hands the item to ViewHolder.bind. That method uses
 * isSelected to choose between the collapsed and expanded views and fills them through the private
 * builder methods. Which constructor callbacks are non-null decides both what clicks do and
 * whether the selection background and the skip and confirm buttons appear. Display options for
 * bin names, zipcode and city are read from SharedPreferences with resource defaults on every
 * bind.
 */
package at.beltavio.awm.follow.presentation.table

import android.annotation.SuppressLint
import android.app.ActionBar
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.core.R as CoreResources
import at.beltavio.awm.follow.R as ResourceIds
import at.beltavio.awm.follow.databinding.FragmentTableCollectionPointItemOpenBinding
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.core.utils.TimeUtils

/**
 * Every callback is optional, and a null one also hides or disables its related UI in bind, so the
 * same adapter can serve both a read-only list and an interactive one.
 */
class CollectionPointListRecyclerAdapter(
        private val context: Context,
        private val sharedPreferences: SharedPreferences,
        private val onItemSelected: ((TableCollectionPoint) -> Unit)? = null,
        private val onItemLongPressed: ((TableCollectionPoint) -> Unit)? = null,
        private val onConfirmPressed: ((TableCollectionPoint) -> Unit)? = null,
        private val onSkipPressed: ((TableCollectionPoint) -> Unit)? = null
) : ListAdapter<TableCollectionPoint, CollectionPointListRecyclerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Inner so bind can reach the adapter's context, callbacks and preference getters.
     */
    inner class ViewHolder(private val binding: FragmentTableCollectionPointItemOpenBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets every visibility explicitly in both branches, because a recycled holder may still
         * carry the state of the item it showed before.
         */
        fun bind(obj: TableCollectionPoint) {
            // With no selection callback the background is never changed, so the highlight only
            // appears where a selection can happen.
            if (onItemSelected != null) {
                if (obj.isSelected) {
                    binding.root.setBackgroundColor(context.getCompatColor(ResourceIds.color.colorPrimaryLight))
                } else {
                    binding.root.setBackgroundColor(context.getCompatColor(ResourceIds.color.textColorInverted))
                }
            }
            // Skip and confirm are offered only on the selected row, and only when a handler
            // exists for them.
            binding.tableItemSkipButton.visibility =
                    if (onSkipPressed != null && obj.isSelected) View.VISIBLE else View.GONE
            binding.tableItemConfirmButton.visibility =
                    if (onConfirmPressed != null && obj.isSelected) View.VISIBLE else View.GONE

            // Each listener captures this bind's obj, so a recycled holder reports the item it
            // currently shows.
            onSkipPressed?.let { listener -> binding.tableItemSkipButton.setOnClickListener { listener(obj) } }
            onConfirmPressed?.let { listener -> binding.tableItemConfirmButton.setOnClickListener { listener(obj) } }
            binding.root.setOnClickListener { onItemSelected?.invoke(obj) }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            binding.root.setOnLongClickListener {
                onItemLongPressed?.invoke(obj)
                true
            }

            // Writes the formatted address back onto the item before it is displayed, which makes
            // it depend on the current zipcode and city preferences.
            obj.address = formatAddress(obj.point)
            binding.sequenceText.text = obj.tour.sequenceText
            binding.addressText.text = obj.address

            // The service summary and the bin summary show only while the row is collapsed, and
            // the detail text only while it is expanded.
            binding.collapsedService.text = createCollapsedServiceText(obj.bins)
            binding.collapsedService.visibility = if (!obj.isSelected) View.VISIBLE else View.GONE

            binding.collectionPointInfoExpanded.text = createExpandedCollectionPointText(obj.point)
            binding.collectionPointInfoExpanded.visibility = if (obj.isSelected) View.VISIBLE else View.GONE

            binding.binNamesTextCollapsed.visibility = if (!obj.isSelected) View.VISIBLE else View.GONE
            // Cleared on every bind so that rows built for an earlier item do not pile up in a
            // reused holder.
            binding.binNamesTextCollapsed.removeAllViews()
            if (!obj.isSelected) {
                binding.binNamesTextCollapsed.addView(
                        createCollapsedBinTexts(obj.bins, obj.binFractions, obj.latestCollectionEvents))
            }

            // In the expanded state the grid and its two labels stay hidden when the point has no
            // bins.
            binding.binNamesTextExpanded.visibility = if (obj.isSelected && obj.bins.isNotEmpty()) View.VISIBLE else View.GONE
            binding.binNamesTextExpandedLabelStart.visibility = if (obj.isSelected && obj.bins.isNotEmpty()) View.VISIBLE else View.GONE
            binding.binNamesTextExpandedLabelEnd.visibility = if (obj.isSelected && obj.bins.isNotEmpty()) View.VISIBLE else View.GONE
            // Same clearing as for the collapsed container; createExpandedBinTexts adds its grid
            // directly into this group.
            binding.binNamesTextExpanded.removeAllViews()
            if (obj.isSelected) {
                createExpandedBinTexts(binding.binNamesTextExpanded, obj.bins, obj.latestCollectionEvents, obj.binFractions)
            }
        }
    }

    /**
     * Builds one vertical line per group of like bins, with the summary at the start and the
     * latest collection date at the end.
     */
    private fun createCollapsedBinTexts(bins: List<Bin>, fractions: List<Fraction>, lastCollectionEvents: List<CollectionEvent>): View {
        // Bins that match on volume, fraction and collections per year form one line; for example
        // three 240L bins of one fraction emptied 52 times become a single "3x" line.
        val binGroups = bins.groupBy { Triple(it.volume, it.fractionId, it.collectionsPerYear) }

        val layout = LinearLayout(context)
        ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.VERTICAL

        // The index keeps the rows in the order of groupBy, which is the order in which each key
        // first appears in bins.
        binGroups.entries.forEachIndexed { index, binGroup ->
            val fraction = fractions.firstOrNull { fraction -> fraction.id == binGroup.key.second }
            val (volume, _, collectionsPerYear) = binGroup.key

            val textRow = LinearLayout(context)
            ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
            )
            textRow.orientation = LinearLayout.HORIZONTAL

            val collapsedBinTexts = TextView(context)
            // With bin names off, a group of 2 bins at 120L, fraction shortname "P" and 26
            // collections gives "2x 120L P 26x", and trim drops the trailing space.
            collapsedBinTexts.text= buildString {
                append("${binGroup.value.size}x ") // number
                append("${volume}L ") // volume
                append("${fraction?.shortname ?: ""} ") // fraction
                append("${collectionsPerYear}x ") // collections per year
                // Read from preferences on each call; bins with a null or blank name are left out
                // of the joined list.
                if (showBinNames) append(binGroup.value.filter { !it.name.isNullOrBlank() }
                        .joinToString(", ") { it.name!! }) // bin names
            }.trim()
            collapsedBinTexts.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            textRow.addView(collapsedBinTexts, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ))

            val lastCollectionText = TextView(context)
            // Takes the newest event among all bins of the group, found by sorting the matching
            // events by time in descending order.
            lastCollectionText.text = binGroup.value.let { group ->
                val event = lastCollectionEvents
                        .filter { event -> group.any { bin -> bin.id == event.binId } }
                        .sortedByDescending { it.time }
                        .firstOrNull()
                // Event time is in seconds and is shown through the shared display formatter; with
                // no matching event the fixed fallback text is shown instead.
                event?.let { TimeUtils.getLocalDateFromSeconds(event.time!!).format(TimeUtils.displayDateFormatter) }
                        ?: "Keine letzte Leerung"
            }
            lastCollectionText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            // Zero width with weight 1 lets the date fill the remaining row width, so its end
            // alignment pushes it to the right edge.
            textRow.addView(lastCollectionText, LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            ))


            layout.addView(textRow, index)
        }

        return layout
    }

    /**
     * Example: services "A", "A", null and " " give "A", since nulls are dropped, duplicates
     * merged and blank names removed before joining.
     */
    private fun createCollapsedServiceText(bins: List<Bin>): String {
        return bins
                .mapNotNull { bin -> bin.serviceName }
                .distinct()
                .filter { serviceName -> serviceName.isNotBlank() }
                .joinToString(", ")
    }

    @SuppressLint("SetTextI18n")
    private fun createExpandedBinTexts(viewGroup: ViewGroup, bins: List<Bin>, lastCollectionEvents: List<CollectionEvent>, fractions: List<Fraction>): View {
        // A column is shown if at least one bin has a non-null value for it; otherwise the column
        // is dropped from every row.
        val showNames    = bins.any { b -> b.name != null}
        val showServices = bins.any { b -> b.serviceName != null}
        val showOwners   = bins.any { b -> b.ownerName != null}
        val showPhones   = bins.any { b -> b.ownerNumber != null}
        val showFraction = bins.any { b -> b.fractionId != null}


        // Eight columns, minus each optional one that is hidden; volume, collections per year and
        // last collection are always shown. With no owners and no phones the grid has 6 columns.
        var numColumns = 8
        if(!showNames) numColumns--
        if(!showServices) numColumns--
        if(!showOwners) numColumns--
        if(!showPhones) numColumns--
        if(!showFraction) numColumns--

        val tableLayout = GridLayout(context).apply {
            ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
            )
            id = ResourceIds.id.table_layout
            useDefaultMargins = true
            columnCount = numColumns
            // One grid row per bin, addressed through rowSpec below.
            rowCount = bins.size
        }
        viewGroup.addView(tableLayout)

        // c counts columns from zero for each row and advances only when a cell is added, so
        // skipped columns leave no gaps.
        bins.forEachIndexed { i, bin ->
            val rowSpec = GridLayout.spec(i)
            var c = 0
            if (showNames) {
                TextView(context).apply {
                    // View ids come from the bin's localId plus the column's fixed offset, from 1
                    // to 8.
                    id = bin.localId + 1
                    text = if (!bin.name.isNullOrBlank()) "#${bin.name}" else "-"
                }.also { textView ->
                    tableLayout.addView(
                            textView,
                            GridLayout.LayoutParams(
                                    rowSpec,
                                    GridLayout.spec(c++, 1, GridLayout.START)
                            )
                    )
                }
            }
            TextView(context).apply {
                id = bin.localId + 2
                // Volume is always shown, with "-" standing in when it is missing.
                text = if (bin.volume != null) "${bin.volume}L" else "-"
            }.also { textView ->
                tableLayout.addView(
                        textView,
                        GridLayout.LayoutParams(
                                rowSpec,
                                GridLayout.spec(c++, 1, GridLayout.START)
                        )
                )
            }
            if (showFraction) {
                TextView(context).apply {
                    id = bin.localId + 3
                    // Looks up the fraction shortname by id, with "-" when the bin has no fraction
                    // or none matches.
                    text = fractions.firstOrNull { fraction -> fraction.id == bin.fractionId }?.shortname
                            ?: "-"
                }.also { textView ->
                    tableLayout.addView(
                            textView,
                            GridLayout.LayoutParams(
                                    rowSpec,
                                    GridLayout.spec(c++, 1, GridLayout.START)
                            )
                    )
                }
            }
            TextView(context).apply {
                id = bin.localId + 4
                text = "${bin.collectionsPerYear}x"
            }.also { textView ->
                tableLayout.addView(
                        textView,
                        GridLayout.LayoutParams(
                                rowSpec,
                                GridLayout.spec(c++, 1, GridLayout.START)
                        )
                )
            }

            if (showServices) {
                TextView(context).apply {
                    id = bin.localId + 5
                    text = bin.serviceName.orEmpty().ifBlank { "-" }
                }.also { textView ->
                    tableLayout.addView(
                            textView,
                            GridLayout.LayoutParams(
                                    rowSpec,
                                    GridLayout.spec(c++, 1, GridLayout.START)
                            )
                    )
                }
            }
            if (showOwners) {
                TextView(context).apply {
                    id = bin.localId + 6
                    // Null or blank owner names both show "-"; the phone column below follows the
                    // same rule.
                    text = if (bin.ownerName != null) bin.ownerName?.ifBlank { "-" } else "-"
                }.also { textView ->
                    tableLayout.addView(
                            textView,
                            GridLayout.LayoutParams(
                                    rowSpec,
                                    GridLayout.spec(c++, 1, GridLayout.START)
                            )
                    )
                }
            }
            if (showPhones) {
                TextView(context).apply {
                    id = bin.localId + 7
                    text = if (bin.ownerNumber != null) bin.ownerNumber?.ifBlank { "-" } else "-"
                }.also { textView ->
                    tableLayout.addView(
                            textView,
                            GridLayout.LayoutParams(
                                    rowSpec,
                                    GridLayout.spec(c++, 1, GridLayout.START)
                            )
                    )
                }
            }

            TextView(context).apply {
                id = bin.localId + 8
                // Uses the first matching event in list order, unlike the collapsed view, which
                // picks the newest by time.
                text = lastCollectionEvents.firstOrNull { event -> event.binId == bin.id }?.let { event ->
                    TimeUtils.getLocalDateFromSeconds(event.time!!).format(TimeUtils.displayDateFormatter)
                } ?: "-"
                // A width of 1 together with the column weight of 1 lets the date take the
                // leftover width and cut off with an ellipsis instead of widening the grid.
                width = 1
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }.also { textView ->
                tableLayout.addView(
                        textView,
                        GridLayout.LayoutParams(
                                rowSpec,
                                GridLayout.spec(c++, 1, 1f)
                        )
                )
            }
        }

        return tableLayout
    }

    /**
     * Builds up to three lines: pickup description, location information, then owner name and
     * number; null or blank parts are skipped.
     */
    private fun createExpandedCollectionPointText(collectionPoint: CollectionPoint): String {
        return buildString {
            if ((!collectionPoint.pickupPointDescription.isNullOrBlank())) {
                append(collectionPoint.pickupPointDescription)
                append("\n")
            }
            if ((!collectionPoint.locationInformation.isNullOrBlank())) {
                append(collectionPoint.locationInformation)
                append("\n")
            }

            // Name and number share one line, joined with a space; a number with no name still
            // starts with that space.
            if (!collectionPoint.ownerName.isNullOrBlank() || !collectionPoint.ownerNumber.isNullOrBlank()) {
                if (!collectionPoint.ownerName.isNullOrBlank()) append(collectionPoint.ownerName)

                if (!collectionPoint.ownerNumber.isNullOrBlank()) append(" ${collectionPoint.ownerNumber}")
            }
        }
    }

    /**
     * These getters read SharedPreferences on each access, so a changed setting shows up on the
     * next bind without recreating the adapter.
     */
    private val showBinNames get() = sharedPreferences.getBoolean(
            context.getString(CoreResources.string.show_bin_names_in_address_lists),
            context.resources.getBoolean(CoreResources.bool.show_bin_names_in_address_lists_value))

    // Guide settings
    private val showCollectionPointZipcode get() = sharedPreferences.getBoolean(
            context.getString(CoreResources.string.guide_show_collection_point_zipcode),
            context.resources.getBoolean(CoreResources.bool.guide_show_collection_point_zipcode_value)
    )

    /**
     * Read together with the zipcode flag in formatAddress to choose the address suffix.
     */
    private val showCollectionPointCity get() = sharedPreferences.getBoolean(
            context.getString(CoreResources.string.guide_show_collection_point_city),
            context.resources.getBoolean(CoreResources.bool.guide_show_collection_point_city_value)
    )

    /**
     * Missing street or house number become empty strings, so the separating space is always
     * present.
     */
    private fun formatAddress(collectionPoint: CollectionPoint): String {
        return buildString {
            append(collectionPoint.street.orEmpty())
                .append(" ")
                .append(collectionPoint.housenumber.orEmpty())

            // A non-empty topnumber is added after a slash, so street S, number 5 and top 3 give
            // "S 5/3".
            collectionPoint.topnumber?.let { if(it.isNotEmpty()) append("/$it") }

            // Only one of these three appends can add text, because each covers a different
            // combination of the two flags; with both off nothing follows the house number.
            append(if (showCollectionPointZipcode && showCollectionPointCity) ", ${collectionPoint.zipcode.orEmpty()} ${collectionPoint.city.orEmpty()}" else "")
                .append(if (showCollectionPointZipcode && !showCollectionPointCity) ", ${collectionPoint.zipcode.orEmpty()}" else "")
                .append(if (!showCollectionPointZipcode && showCollectionPointCity) ", ${collectionPoint.city.orEmpty()}" else "")
        }
    }

    /**
     * Inflates without attaching to the parent, since the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentTableCollectionPointItemOpenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * The item currently in the list at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val collectionPoint = getItem(position)
        holder.bind(collectionPoint)
    }

    /**
     * Items are treated as the same row when their collection point ids match, and as unchanged
     * only when the whole item is equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<TableCollectionPoint>() {
        override fun areItemsTheSame(oldItem: TableCollectionPoint, newItem: TableCollectionPoint): Boolean {
            return oldItem.point.id == newItem.point.id
        }

        override fun areContentsTheSame(oldItem: TableCollectionPoint, newItem: TableCollectionPoint): Boolean {
            return oldItem == newItem
        }
    }
}
