/*
 * Loads the locked bin list items for the tour whose id is passed as the parameter, limited to
 * that tour's fractions and their sub-fractions. Any thrown exception is returned as a failed
 * Result without being logged.
 */
package at.beltavio.awm.presentationcore.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.views.BinTourListItemView
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetLockedBinsForTourUseCase(
    private val localDataSource: LocalDataSource,
) : AsyncUseCase<Int, List<BinTourListItemView>>() {

    override suspend fun run(params: Int): Result<List<BinTourListItemView>> {
        return runCatching {
            val tourEntity = localDataSource.getTour(params)

            // Null fraction ids are dropped, so a tour with only one fraction set yields one id,
            // and a tour with none passes an empty list to the final query.
            val fractionIds = listOfNotNull(tourEntity.firstFractionId, tourEntity.secondFractionId)

            // Ids of the tour's fractions including all their sub-fractions, without duplicates
            val allFractionIds = buildList {
                fractionIds.forEach { fractionId ->
                    val fractions = localDataSource.getFractionWithSubFractions(fractionId)
                    fractions.forEach { add(it.id) }
                }
            }.distinct()

            localDataSource.getLockedBinTourListItemViewForTourId(params, allFractionIds)
        }
    }
}
