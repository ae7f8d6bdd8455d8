package at.beltavio.awm.home.domain

import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.usecase.UseCase

/**
 * Counterpart of RequestLastUsedWeekdayUseCase: "all weekdays" is stored, any single weekday is
 * kept in the tour cache.
 */
class StoreLastUsedWeekdayUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
) : UseCase<Unit, WeekdayEnum>() {
    override fun run(params: WeekdayEnum): Result<Unit> = try {
        localDataSource.storeLastUsedAllWeekdays(params == WeekdayEnum.ALL)
        // ALL is kept as null in the cache; postValue lets run be called off the main thread, with
        // the update applied later.
        tourCache.lastUsedWeekday.postValue(if (params == WeekdayEnum.ALL) null else params.value)
        Result.success(Unit)
    } catch (ex: Throwable) {
        Result.failure(ex)
    }
}
