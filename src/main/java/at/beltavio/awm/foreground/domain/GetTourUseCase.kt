/*
 * Loads a tour by id from local storage and publishes its start time, fraction ids and id into
 * TourCache LiveData. All updates use postValue, so observers receive them later on the main
 * thread. The start time is posted before the load, so it is set even when getTour throws and the
 * Result fails.
 */
package at.beltavio.awm.foreground.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

public class GetTourUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<Int, Tour>() {
    override suspend fun run(params: Int): Result<Tour> = runCatching {
        tourCache.currentTourStartTime.postValue(TimeUtils.currentSeconds)
        localDataSource.getTour(params).also { value ->
            tourCache.currentTourFirstFractionId.postValue(value.firstFractionId)
            tourCache.currentTourSecondFractionId.postValue(value.secondFractionId)
            // Expands both fractions into their sub-fraction ids and removes duplicates; a null
            // second fraction is skipped. For example, if fraction 1 yields [1, 3] and fraction 2
            // yields [2, 3], the list posted is [1, 3, 2].
            tourCache.currentTourFractionIds.postValue(
                listOfNotNull(value.firstFractionId, value.secondFractionId)
                    .flatMap { fractionId ->
                        localDataSource.getFractionWithSubFractions(fractionId).map { it.id }
                    }.distinct()
            )
            // Posted last, after all the fraction values for the tour have been posted.
            tourCache.currentTourId.postValue(value.id)
        }
    }
}
