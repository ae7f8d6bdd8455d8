/*
 * Deletes every file whose name contains "thumb" from the app's external Pictures directory and
 * logs each file it processes. An exception thrown for one file is logged, and the loop moves on
 * to the next file. The outer runCatching turns any other error into a failed Result.
 */
package at.beltavio.awm.domain

import android.content.Context
import android.os.Environment
import at.beltavio.shared.core.usecase.AsyncUseCase
import timber.log.Timber

class DeleteThumbFilesUseCase(private val context: Context) : AsyncUseCase<Unit, Unit>() {
    companion object {
        private const val LOG_TAG = "DeleteThumbFilesUseCase"
    }

    override suspend fun run(params: Unit): Result<Unit> {
        return runCatching {
            // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
            // returns null when the path is not a readable directory. In either case the chain
            // stops and the Result is still a success.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.listFiles()
                ?.filter { file -> file.name.contains("thumb") }
                ?.forEach { thumbFile ->
                    try {
                        thumbFile.delete()
                        Timber.tag(LOG_TAG)
                        Timber.i("deleted thumb file ${thumbFile.name}")
                    } catch (ex: Throwable) {
                        Timber.tag(LOG_TAG)
                        Timber.e(ex, "failed to delete thumb file ${thumbFile.name}")
                    }
                }
        }
    }
}
