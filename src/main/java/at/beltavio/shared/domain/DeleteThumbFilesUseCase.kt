/*
 * Deletes every file with "thumb" in its name from the app's external Pictures directory and logs
 * each attempt. The outer Result fails only if listing itself throws.
 */
package at.beltavio.shared.domain

import timber.log.Timber
import android.content.Context
import android.os.Environment
import at.beltavio.shared.core.usecase.AsyncUseCase

class DeleteThumbFilesUseCase(private val context: Context) : AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Result<Unit> = runCatching {
        // getExternalFilesDir or listFiles may return null, for example when storage is
        // unavailable, and orEmpty turns that into no work.
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles().orEmpty()
            .filter { file -> file.name.contains("thumb") }.forEach { file ->
                runCatching {
                    file.delete()
                    Timber.tag("DeleteThumbFilesUseCase")
                    Timber.i("deleted thumb file ${file.name}")
                }.onFailure {
                    Timber.tag("DeleteThumbFilesUseCase")
                    Timber.e(it, "failed to delete thumb file ${file.name}")
                }
            }
    }
}
