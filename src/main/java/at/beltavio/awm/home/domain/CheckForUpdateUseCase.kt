/*
 * Asks the remote data source for update information for the installed app's version name and
 * returns the outcome as a Result. Any throwable from reading the version or from the call becomes
 * a failure. The result is then logged, success at info level and failure at debug level, and
 * returned unchanged.
 */
package at.beltavio.awm.home.domain

import timber.log.Timber
import android.content.Context
import at.beltavio.awm.home.data.HomeRemoteDataSourceBeltavioAdmin
import at.beltavio.awm.home.data.models.ApiUpdateInfoRequest
import at.beltavio.shared.core.context.getVersionName
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.presentation.preparation.UpdateInfoResponseData

class CheckForUpdateUseCase(
    private val context: Context,
    private val remoteDataSource: HomeRemoteDataSourceBeltavioAdmin,
) : AsyncUseCase<Unit, UpdateInfoResponseData>() {

    companion object {
        private const val LOG_TAG = "CheckForUpdateUseCase"
    }

    override suspend fun run(params: Unit): Result<UpdateInfoResponseData> {
        val result = try {
            val version = context.getVersionName()
            val data = ApiUpdateInfoRequest(version)
            val ret = remoteDataSource.updateInfoAsync(data)
            Result.success(ret)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }

        result.getOrNull()?.let {
            // Timber.tag applies only to the next log call, so it is set again right before each
            // call.
            Timber.tag(LOG_TAG)
            Timber.i("Got update info: $it")
        }

        result.exceptionOrNull()?.let {
            Timber.tag(LOG_TAG)
            Timber.d(it)
        }

        return result
    }
}
