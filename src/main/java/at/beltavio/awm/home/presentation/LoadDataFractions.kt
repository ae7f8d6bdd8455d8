/*
 * Loads all stored fractions and puts a placeholder entry first.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.shared.core.time.toSeconds

internal suspend fun HomeViewModel.loadDataFractions() {
    // The first entry stands for "no filter"
    fractions =
        localDataSource.getAllFractions().toMutableList().also {
            // Inserted at index 0, so fractions[0] is always the placeholder with id -2.
            it.add(0, Fraction(
                id = -2,
                lastChange = 0L.toSeconds(),
                name = "<KEIN FILTER>"
            )
            )
        }
}
