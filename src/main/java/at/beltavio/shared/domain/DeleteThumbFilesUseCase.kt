package at.beltavio.shared.domain

import X5.c_2
import android.content.Context
import android.os.Environment
import at.beltavio.shared.core.usecase.AsyncUseCase

class DeleteThumbFilesUseCase(private val context: Context) : AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Result<Unit> = runCatching {
        // A null directory (no external storage) or a null listing becomes an empty list, so
        // nothing is deleted.
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles().orEmpty()
            .filter { file -> file.name.contains("thumb") }.forEach { file ->
                runCatching {
                    // The Boolean from delete is ignored, so a false return is still logged as
                    // deleted.
                    file.delete()
                    c_2.a.c("DeleteThumbFilesUseCase")
                    c_2.a.i("deleted thumb file ${file.name}")
                }.onFailure {
                    c_2.a.c("DeleteThumbFilesUseCase")
                    c_2.a.e(it, "failed to delete thumb file ${file.name}")
                }
            }
    }
}
