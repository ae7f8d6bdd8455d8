/*
 * Contract for building a zip archive file from named files or from text; both may throw
 * IOException.
 */
package at.beltavio.shared.core.utils

import java.io.File
import java.io.IOException

interface Zipper {
    @Throws(IOException::class)
    fun filesToZip(files: Map<String, File>, zipFileName: String): File

    @Throws(IOException::class)
    fun textToZip(text: String, zipFileName: String): File
}
