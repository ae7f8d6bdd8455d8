/*
 * Writes zip archives into the app's internal files directory. Both public methods end in
 * createZipForFiles, which replaces any archive with the same name, then adds one entry per map
 * entry whose file exists, naming each entry by its map key. textToZip first writes the text to a
 * temporary .txt file named after the current millisecond time, zips it under that name, then
 * deletes it. The returned File is the archive's location.
 */
package at.beltavio.shared.core.utils

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import timber.log.Timber

class ZipperImpl(val context: Context) : Zipper {

    companion object {
        private const val LOG_TAG = "Zipper"
    }

    @Throws(IOException::class)
    private fun createZipForFiles(files: Map<String, File>, zipFileName: String): File {
        Timber.tag(LOG_TAG).d("Creating zip file $zipFileName for files ${files.map { it.key }.joinToString { it }}")
        val zipFile = File(context.filesDir, zipFileName)
        if (zipFile.exists()) {
            zipFile.delete()
        }
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { out ->
            // Files that no longer exist are skipped
            files
                .filter { it.value.exists() }
                .forEach { (fileName, file) ->
                    Timber.tag(LOG_TAG).d("Adding file $fileName to zip")
                    // Each file is read whole into memory before it is written; `use` closes the
                    // input after every entry.
                    BufferedInputStream(FileInputStream(file)).use { input ->
                        out.putNextEntry(ZipEntry(fileName))
                        out.write(input.readBytes())
                        out.closeEntry()
                    }
                }
        }
        // If none of the files exist, an archive with no entries is still created and returned.
        return zipFile
    }

    @Throws(IOException::class)
    override fun filesToZip(
        files: Map<String, File>,
        zipFileName: String
    ): File {
        return createZipForFiles(files, zipFileName)
    }

    @Throws(IOException::class)
    override fun textToZip(text: String, zipFileName: String): File {
        // The entry inside the archive gets this same millisecond-based name.
        val temporaryFileName = "${System.currentTimeMillis()}.txt"
        val temporaryFile = File(context.filesDir, temporaryFileName)
        if (temporaryFile.exists()) {
            temporaryFile.delete()
        }
        temporaryFile.writeText(text)
        val result = createZipForFiles(mapOf(temporaryFileName to temporaryFile), zipFileName)
        // Runs only when zipping succeeds; an IOException from createZipForFiles propagates before
        // this line.
        temporaryFile.delete()
        return result
    }
}
