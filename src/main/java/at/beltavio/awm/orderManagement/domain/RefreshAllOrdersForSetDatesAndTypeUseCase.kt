/*
 * Refreshes all orders for the date range stored in SharedPreferences. Each stored millis value
 * becomes a local date formatted for the API, and both dates go with the caller's notifyOnChange
 * flag to RefreshAllOrdersUseCase.
 */
package at.beltavio.awm.orderManagement.domain

import timber.log.Timber
import android.content.SharedPreferences
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

class RefreshAllOrdersForSetDatesAndTypeUseCase(
    private val refreshAllOrdersUseCase: RefreshAllOrdersUseCase,
    private val sharedPreferences: SharedPreferences
) : AsyncUseCase<RefreshAllOrdersForSetDatesAndTypeUseCase.Params, Unit>() {

    data class Params(
        val notifyOnChange: Boolean
    )

    override suspend fun run(params: Params): Result<Unit> {
        return try {
            // If the key is missing, the current time is used, so both dates default to today.
            val from =
                TimeUtils.getLocalDateFromMillis(sharedPreferences.getLong("fromOrderOverview", TimeUtils.getCurrentMillis().value).toMillis())
                    .format(TimeUtils.getApiDateFormatter())
            val to =
                TimeUtils.getLocalDateFromMillis(sharedPreferences.getLong("toOrderOverview", TimeUtils.getCurrentMillis().value).toMillis())
                    .format(TimeUtils.getApiDateFormatter())
            // A Timber tag applies only to the next log call, so it is set before each message.
            Timber.tag(LOG_TAG)
            Timber.i("Refreshing all orders for dates from $from to $to")
            // The third parameter keeps its default value
            refreshAllOrdersUseCase(
                RefreshAllOrdersUseCase.Params(
                    from,
                    to,
                    notifyOnChange = params.notifyOnChange
                )
            ).getOrThrow()
            // This is reached only on success; getOrThrow turns the inner failure into an
            // exception, which the catch returns.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        private const val LOG_TAG = "RefreshAllOrdersForSetDatesAndTypeUseCase"
    }

}
