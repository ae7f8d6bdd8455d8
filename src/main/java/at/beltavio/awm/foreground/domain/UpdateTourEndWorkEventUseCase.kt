/*
 * Marks a tour's end in the employee histories. It first stamps the TourEnd work event onto the
 * histories for the given tour. Then, if a preference allows it, it ends every employee history
 * still open. Each step is unwrapped with getOrThrow, so the first failure stops the sequence and
 * becomes the returned failure.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.core.R
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class UpdateTourEndWorkEventUseCase(
    private val updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase,
    private val endAllOpenEmployeeHistoriesUseCase: EndAllOpenEmployeeHistoriesUseCase,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
): AsyncUseCase<UpdateTourEndWorkEventUseCaseParams, Unit>() {
    override suspend fun run(params: UpdateTourEndWorkEventUseCaseParams): Result<Unit> {
        return try {
            Timber.tag(LOG_TAG)
            Timber.i("Update tour end work event with params: $params")
            // This runs before the open histories are ended; a null tourId is passed on unchanged.
            updateWorkEventEmployeeHistoriesUseCase(
                UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    workEvent = EmployeeHistoryWorkEvent.TourEnd,
                    tourId = params.tourId
                )
            ).getOrThrow()
            if (generateWorkEventOnTourEnd) {
                Timber.tag(LOG_TAG)
                Timber.i("End all open employee histories")
                endAllOpenEmployeeHistoriesUseCase(Unit).getOrThrow()
            }
            Result.success(Unit)
        } catch (th: Throwable) {
            Result.failure(th)
        }.onSuccess {
            Timber.tag(LOG_TAG)
            Timber.i("Tour end work event updated")
        }
    }

    /**
     * Read on every access, so a changed setting takes effect at the next tour end. The key comes
     * from a string resource, and the default for an unset key comes from a boolean resource.
     */
    private val generateWorkEventOnTourEnd: Boolean
        get() {
            val generateWorkEventOnTourEndKey = context.getString(R.string.generate_work_event_on_tour_end)
            return sharedPreferences.getBoolean(
                generateWorkEventOnTourEndKey,
                context.resources.getBoolean(R.bool.generate_work_event_on_tour_end_value)
            )
        }

    companion object {
        private const val LOG_TAG = "UpdateTourEndWorkEventUseCase"
    }
}
