/*
 * Synchronously picks the weekday to preselect. It returns ALL when the local data source says all
 * weekdays were last used, then falls back to the weekday cached in the tour cache, then to
 * today's weekday. Any error becomes a failed Result.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.usecase.UseCase
import java.util.Calendar

class RequestLastUsedWeekdayUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
) : UseCase<WeekdayEnum, Unit>() {

    /**
     * Uses the calendar's default time zone. ALL only covers values outside Sunday to Saturday.
     */
    private fun getCurrentWeekdayEnum(): WeekdayEnum {
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> WeekdayEnum.MONDAY
            Calendar.TUESDAY -> WeekdayEnum.TUESDAY
            Calendar.WEDNESDAY -> WeekdayEnum.WEDNESDAY
            Calendar.THURSDAY -> WeekdayEnum.THURSDAY
            Calendar.FRIDAY -> WeekdayEnum.FRIDAY
            Calendar.SATURDAY -> WeekdayEnum.SATURDAY
            Calendar.SUNDAY -> WeekdayEnum.SUNDAY
            else -> WeekdayEnum.ALL
        }
    }

    override fun run(params: Unit): Result<WeekdayEnum> {
        val lastUsedWeekdayResult = try {

            val lastUsedWeekday = if (localDataSource.getLastUsedAllWeekdays())
                WeekdayEnum.ALL
            else {
                // Matches the cached value against each entry's value. A null cache or an
                // unmatched value falls through to today.
                tourCache.lastUsedWeekday.value?.let { day -> WeekdayEnum.entries.find { it.value == day } }
                    ?: getCurrentWeekdayEnum()
            }

            Result.success(lastUsedWeekday)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
        return lastUsedWeekdayResult
    }


}
