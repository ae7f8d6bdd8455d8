/*
 * Looks up the stored last used fraction id and, if one was saved, posts the matching entry of
 * fractions to selectedFraction.
 */
package at.beltavio.awm.home.presentation

import timber.log.Timber

internal fun HomeViewModel.restoreLastUsedFraction() {
    val lastUsedFractionId = localDataSource.getLastUsedFraction()
    // -1 means that no fraction has been stored
    if (lastUsedFractionId != -1) {
        Timber.tag("RestoreLastUsedFraction")
        Timber.i("Restore last used fraction with id $lastUsedFractionId from storage")
        // If fractions is null or holds no fraction with this id, null is posted and any current
        // selection is cleared.
        selectedFraction.postValue(fractions?.find { it.id == lastUsedFractionId })
    }
}
