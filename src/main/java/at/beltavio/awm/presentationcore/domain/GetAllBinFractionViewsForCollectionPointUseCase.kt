/*
 * Loads the bin-fraction views of one collection point, limited to the fractions of the tour
 * currently selected in the tour cache. It reads the selected tour id and loads that tour. It then
 * expands the tour's first and second fraction ids into those fractions plus their sub-fractions,
 * and queries the local data source with a one-element collection-point list and these ids. Any
 * thrown exception becomes a failed Result and is logged as a warning.
 */
package at.beltavio.awm.presentationcore.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.views.BinFractionView
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetAllBinFractionViewsForCollectionPointUseCase(
    private val tourCache: TourCache,
    private val localDataSource: LocalDataSource,
) : AsyncUseCase<Int, List<BinFractionView>>() {

    companion object {
        private const val LOG_TAG = "GetAllBinFractionViewsForCollectionPoint"
    }

    override suspend fun run(params: Int): Result<List<BinFractionView>> {
        return runCatching {
            // With no tour selected this throws, so the failure path logs it instead of running
            // any query.
            val tourId = tourCache.currentTourId.value ?: throw IllegalStateException("No tour selected")
            val tourEntity = localDataSource.getTour(tourId)

            val fractionIds = listOfNotNull(tourEntity.firstFractionId, tourEntity.secondFractionId)

            // Ids of the tour's fractions including all their sub-fractions, without duplicates
            val allFractionIds = buildList {
                fractionIds.forEach { fractionId ->
                    val fractions = localDataSource.getFractionWithSubFractions(fractionId)
                    fractions.forEach { add(it.id) }
                }
            }.distinct()

            localDataSource.getBinFractionViewsByCollectionPointIdsAndFractionIds(
                listOf(params),
                allFractionIds
            ).also {
                Timber.tag(LOG_TAG)
                Timber.d("Got ${it.size} items for collection point $params")
            }
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.w(it)
        }
    }
}
