package at.beltavio.awm.home.presentation

import logging.LoggerHolder
import at.beltavio.awm.core.models.WeekdayEnum

internal fun HomeViewModel.restoreLastUsedWeekday() {
    // getOrThrow rethrows a failed lookup to the caller, and the cast fails unless the result is a
    // WeekdayEnum.
    val lastWeekday = requestLastUsedWeekdayUseCase(Unit).getOrThrow() as WeekdayEnum

    LoggerHolder.logger.tag("RestoreLastUsedWeekday")
    LoggerHolder.logger.i("Restore last used weekday with '${lastWeekday.value}' from storage")
    selectedWeekday.postValue(lastWeekday)
}
