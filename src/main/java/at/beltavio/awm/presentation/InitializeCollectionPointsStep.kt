/*
 * Runs collection-point initialization as a suspendable step, adding nothing else.
 */
package at.beltavio.awm.presentation

suspend fun AraLdeViewModel.initializeCollectionPointsStep() {
    initializeCollectionPoints()
}
