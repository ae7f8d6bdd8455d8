/*
 * Loads the last used weekday through requestLastUsedWeekdayUseCase and posts it to
 * selectedWeekday. A failed result throws from getOrThrow, and a value that is not a WeekdayEnum
 * throws on the cast.
 */
package at.beltavio.awm.home.presentation

import timber.log.Timber
import at.beltavio.awm.core.models.WeekdayEnum

internal fun HomeViewModel.restoreLastUsedWeekday() {
    val lastWeekday = requestLastUsedWeekdayUseCase(Unit).getOrThrow() as WeekdayEnum

    Timber.tag("RestoreLastUsedWeekday")
    Timber.i("Restore last used weekday with '${lastWeekday.value}' from storage")
    selectedWeekday.postValue(lastWeekday)
}
