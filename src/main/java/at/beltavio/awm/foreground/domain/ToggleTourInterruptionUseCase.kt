/*
 * Flips a persisted tour-interruption flag and records each flip as a waypoint. It only flips
 * while the cached device use case is recording, Ara or one of the two route-guide modes. The flag
 * lives in shared preferences under KEY_INTERRUPTION.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import android.content.SharedPreferences
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.shared.core.usecase.AsyncUseCase

class ToggleTourInterruptionUseCase(
    private val appCache: AppCache,
    private val sharedPreferences: SharedPreferences,
    private val saveWayPointUseCase: SaveWayPointUseCase
): AsyncUseCase<Unit, Boolean>() {

    override suspend fun run(params: Unit): Result<Boolean> {
        return try {
            val interruption = sharedPreferences.getBoolean(KEY_INTERRUPTION, false)
            // A null cache value matches none of the four allowed states. It also leaves the flag
            // untouched and returns the stored value, for example false when nothing was ever
            // saved.
            val useCaseState: DeviceInfoUseCase? = appCache.useCase.value
            if (useCaseState != DeviceInfoUseCase.Recording
                && useCaseState != DeviceInfoUseCase.Ara
                && useCaseState != DeviceInfoUseCase.RouteGuideArrow
                && useCaseState != DeviceInfoUseCase.RouteGuideList
            ) {
                // Timber.tag applies only to the next log call, so it is set again before each
                // message.
                Timber.tag(LOG_TAG)
                Timber.d("Not toggling interruption because usecase was wrong")
                return Result.success(interruption)

            }

            val newInterruption = !interruption

            Timber.tag(LOG_TAG)
            Timber.d("Setting interruption to $newInterruption")

            // commit() writes synchronously, so the flag is persisted before the waypoint is
            // saved. If saving then throws, the flag stays flipped while the caller gets a
            // failure.
            with(sharedPreferences.edit()) {
                putBoolean(KEY_INTERRUPTION, newInterruption)
                commit()
            }
            // !interruption equals newInterruption, so the tag value is "1" when a tour becomes
            // interrupted and "0" when it resumes.
            saveWayPointUseCase(
                SaveWayPointParams(
                    metaTag = WaypointMetaTag.INTERRUPTION.value,
                    metaValue = if (!interruption) "1" else "0"
                )
            )
            Result.success(newInterruption)
        } catch (th: Throwable) {
            Result.failure(th)
        }
    }

    companion object {
        const val KEY_INTERRUPTION = "tour_interrupted"
        private const val LOG_TAG = "ToggleTourInterruptionUseCase"
    }
}
