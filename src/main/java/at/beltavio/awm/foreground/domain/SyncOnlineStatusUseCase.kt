/*
 * Builds an online-status record for this device from its device id, app version, current vehicle
 * and configured use case, and sends it to the backend in one remote call. Any exception from
 * reading those values or from the call comes back as a failed Result instead of being thrown.
 */
package at.beltavio.awm.foreground.domain

import android.content.Context

import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSourceBeltavioAdmin
import at.beltavio.awm.foreground.domain.entities.ApiOnlineStatus
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.networkingcore.hash.DeviceIdProvider
import at.beltavio.shared.core.context.getVersionName
import at.beltavio.shared.core.usecase.AsyncUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

/**
 * Use case that sends the current online status of this device to the backend API
 */
class SyncOnlineStatusUseCase(
    private val context: Context,
    private val retrofitService: ForegroundRemoteDataSourceBeltavioAdmin,
    private val deviceIdProvider: DeviceIdProvider,
    private val tourCache: TourCache,
    private val appCache: AppCache
) : AsyncUseCase<Unit, Unit>(),
    CoroutineScope {

    private val job = Job()

    /**
     * The scope runs on the default dispatcher and is tied to job, so cancelling job cancels
     * coroutines started in it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    override suspend fun run(params: Unit): Result<Unit> =
        kotlin.runCatching {
            // Missing values fall back rather than abort: no device id or no current vehicle gives
            // an empty string, and an unset use case sends the value of DeviceInfoUseCase.Unknown.
            val onlineStatus = ApiOnlineStatus(
                identifier = deviceIdProvider.getUniqueDeviceId() ?: "",
                softwareVersion = context.getVersionName(),
                vehicleName = tourCache.currentVehicle.value?.name ?: "",
                useCase = (appCache.useCase.value ?: DeviceInfoUseCase.Unknown).value
            )

            retrofitService.sendOnlineStatusAsync(onlineStatus)
        }
}
