/*
 * Starts first-fraction setup for the current tour, and throws when the tour value is null.
 */
package at.beltavio.awm.presentation

suspend fun AraLdeViewModel.initializeFirstFractionStep() {
    initializeFirstFraction(getTour().value!!)
}
