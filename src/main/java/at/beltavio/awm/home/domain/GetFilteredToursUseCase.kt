/*
 * Loads every locally stored tour and keeps those that match an optional fraction and an optional
 * weekday, returning them as a Result. The local data source turns the fraction id into a list of
 * fractions. A tour passes the fraction check when its first or second fraction id equals any id
 * in that list.
 */
package at.beltavio.awm.home.domain

import timber.log.Timber
import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetFilteredToursUseCase(
    private val localDataSource: LocalDataSource,
) : AsyncUseCase<GetFilteredToursUseCase.Params, List<Tour>>() {

    companion object {
        private const val LOG_TAG = "GetFilteredToursUseCase"
    }

    data class Params(
        val weekDay: WeekdayEnum?,
        val fractionId: Int?,
    )

    override suspend fun run(params: Params): Result<List<Tour>> {
        return try {

            // A null or negative id yields an empty list, which lets every tour pass the fraction
            // check.
            val fractions = if (params.fractionId == null || params.fractionId < 0)
                emptyList()
            else
                localDataSource.getFractionWithSubFractions(params.fractionId)

            Timber.tag(LOG_TAG)
            Timber.d("For fractionId: ${params.fractionId}, found fractions: ${fractions.map { "${it.name}: ${it.id}" }}")

            val allTours = localDataSource.getAllTours()

            val filteredTours = allTours.filter {
                // An empty list for a valid id, when the data source finds nothing, also switches
                // the filter off instead of yielding no tours.
                val fractionMatch = if (fractions.isEmpty())
                    true
                else
                    fractions.any { fraction -> it.firstFractionId == fraction.id || it.secondFractionId == fraction.id}

                // Null or ALL skips the weekday check. Otherwise the tour's stored weekday must
                // equal the enum's value.
                val weekdayEnumMatch = if (params.weekDay == null || params.weekDay == WeekdayEnum.ALL)
                    true
                else
                    it.weekday == params.weekDay.value

                fractionMatch && weekdayEnumMatch
            }

            Result.success(filteredTours)
        } catch (ex: Throwable) {
            Timber.tag(LOG_TAG)
            Timber.e(ex, "Error while filtering tours")
            Result.failure(ex)
        }
    }
}
