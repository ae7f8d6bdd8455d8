/*
 * Filters a preference screen by title. Each top-level preference stays visible only if its title
 * contains the query. A category stays visible only if at least one of its direct children
 * matches, and its non-matching children are hidden. A null or empty query shows everything.
 */
package at.beltavio.shared.presentation.settings

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import java.util.Locale

/**
 * Callers pass the query in lowercase, since only the titles are lowercased before matching.
 */
fun PreferenceFragmentCompat.filterPreferences(
    query: String
) {
    val screen = this.preferenceScreen
    val prefCount: Int = screen.preferenceCount

    for (i in 0 until prefCount) {
        val pref = screen.getPreference(i)

        handlePreferenceVisibility(pref, query)
    }
}

private fun filterSinglePreference(pref: Preference, query: String?): Boolean {
    val match = query.isNullOrEmpty() || pref.title.toString().lowercase(Locale.getDefault()).contains(
        query
    )
    pref.isVisible = match
    return match
}

/**
 * Only one level deep is searched. A category's own title is never matched. With children
 * "Brightness" and "Font size", the query "font" shows only Font size and keeps the category
 * visible. The query "display" hides both children and the category.
 */
private fun handlePreferenceVisibility(pref: Preference, query: String?) {
    if (pref is PreferenceCategory) {
        var anyVisible = false
        // No early break, so every child gets its visibility set.
        for (j in 0 until pref.preferenceCount) {
            val childPref = pref.getPreference(j)

            if (filterSinglePreference(childPref, query)) {
                anyVisible = true
            }
        }
        pref.isVisible = anyVisible
    } else {
        filterSinglePreference(pref, query)
    }
}
