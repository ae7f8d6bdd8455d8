package at.beltavio.awm.navigation.presentation.dialog

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Drop-down adapter of the destination search. The search engine has already picked the
 * suggestions for the typed text, so the filter lets every entry through unchanged.
 */
class SearchSuggestionAdapter(context: Context, resource: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, items.toMutableList()) {

    /**
     * Without this filter, ArrayAdapter's own filter would drop suggestions that do not start with
     * the typed text.
     */
    private val passThroughFilter = object : Filter() {
        // Reports the current count and leaves the items untouched, so every suggestion stays
        // visible.
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { count = this@SearchSuggestionAdapter.count }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }

    override fun getFilter(): Filter = passThroughFilter
}
