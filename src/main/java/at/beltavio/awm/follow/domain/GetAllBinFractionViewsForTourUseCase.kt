/*
 * Loads the tour, expands its first and second fraction ids into each fraction plus its
 * sub-fractions, and returns the bin-fraction views for the given collection points and those
 * fraction ids. Any exception on this path becomes a failed Result, which is logged as a warning.
 */
package at.beltavio.awm.follow.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.views.BinFractionView
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetAllBinFractionViewsForTourUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<GetAllBinFractionViewsForTourUseCase.Params, List<BinFractionView>>() {

    data class Params(val tourId :Int, val guideMode: GuideMode, val collectionPointIds: List<Int>)

    companion object {
        private const val LOG_TAG = "GetAllBinFractionViewsForTourUseCase"
    }

    private suspend fun getFractionIds(tour: Tour): List<Int> {
        // A tour with neither fraction id gives an empty id list; ids shared by both fraction
        // trees are kept once by distinct.
        return listOfNotNull(tour.firstFractionId, tour.secondFractionId)
                .map { localDataSource.getFractionWithSubFractions(it).map { fraction -> fraction.id } }
                .flatten().distinct()
    }

    override suspend fun run(params: Params): Result<List<BinFractionView>> = runCatching {
        val tour = localDataSource.getTour(params.tourId)
        val fractionIds = getFractionIds(tour)
        val binFractionViews = localDataSource
            .getBinFractionViewsByCollectionPointIdsAndFractionIds(params.collectionPointIds, fractionIds)
        // Timber's tag holds for the next log call only, so it is set again before the warning.
        Timber.tag(LOG_TAG)
        Timber.d("BinFractionViews for tour ${tour.id} with ${binFractionViews.count()} items")
        binFractionViews

    }.also {
        it.exceptionOrNull()?.let { e ->
            Timber.tag(LOG_TAG)
            Timber.w(e)
        }
    }
}
