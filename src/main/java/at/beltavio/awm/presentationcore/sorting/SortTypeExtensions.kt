/*
 * Maps each SortType case to the string and drawable resource IDs used to show it: a full label, a
 * shorter compact label and an icon. All three getters are when expressions with no else branch,
 * so every SortType subtype must be mapped in each of them.
 */
package at.beltavio.awm.presentationcore.sorting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.presentationcore.R

@get:StringRes
val SortType.label
    get() = when (this) {
        is SortType.AlphabeticAscending -> R.string.sort_alphabetic_ascending
        is SortType.AlphabeticDescending -> R.string.sort_alphabetic_descending
        is SortType.SequenceAscending -> R.string.sort_sequence_ascending
        is SortType.DistanceAscending -> R.string.sort_distance_ascending
    }

@get:StringRes
val SortType.compactLabel
    get() = when (this) {
        is SortType.AlphabeticAscending -> R.string.sort_alphabetic_ascending_compact
        is SortType.AlphabeticDescending -> R.string.sort_alphabetic_descending_compact
        is SortType.SequenceAscending -> R.string.sort_sequence_ascending_compact
        is SortType.DistanceAscending -> R.string.sort_distance_ascending_compact
    }

/**
 * SequenceAscending uses the numeric-ascending drawable, not one named after sequence.
 */
@get:DrawableRes
val SortType.icon
    get() = when (this) {
        is SortType.AlphabeticAscending -> R.drawable.sort_alphabetic_ascending
        is SortType.AlphabeticDescending -> R.drawable.sort_alphabetic_descending
        is SortType.SequenceAscending -> R.drawable.sort_numeric_ascending
        is SortType.DistanceAscending -> R.drawable.sort_distance_ascending
    }
