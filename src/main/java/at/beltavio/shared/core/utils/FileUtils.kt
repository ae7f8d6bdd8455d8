/*
 * Provides file helpers for an Android app: deleting files by URI, reading text lines from content
 * URIs or assets, decoding JSON assets with Gson, and measuring external storage. The application
 * context and the default Gson are resolved from Koin, so the container must be started before
 * storage is measured or the JSON default is used. Failures on URIs are logged rather than thrown,
 * while asset reads let exceptions reach the caller.
 */
package at.beltavio.shared.core.utils

import timber.log.Timber

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object FileUtils : KoinComponent {

    /**
     * Resolved from Koin on every access rather than cached.
     */
    private val applicationContext : Application
        get() = get()
    private const val LOG_TAG = "FileUtils"

    fun deleteFileIfExists(uri: Uri) {
        try {
            // A URI without a path makes !! throw, which is caught below and only logged. The path
            // is treated as a local file system path.
            val uriPath = uri.path!!
            val file = File(uriPath)

            if (file.exists()) {
                file.canonicalFile.delete()
                Timber.tag(LOG_TAG).d("Delete image with uri $uri")
            }
        }
        catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "Could not delete image file")
        }
    }

    val usedSpacePercent: Int
        get() {
            // Free space over total space as a percentage, subtracted from 100 and truncated, so
            // 25 GB free of 100 GB gives 75. With no external directory both values are 0, the
            // division gives NaN, and NaN.toInt() yields 0.
            return (100.0 - getFreeSpace() / getTotalSpace().toDouble() * 100.0).toInt()
        }

    fun readFileLinesFlow(uri: Uri, contentResolver: ContentResolver): Flow<String>? {
        Timber.tag(LOG_TAG).i("Loading file from uri $uri")
        return try {
            // The stream is opened right away, so errors while opening return null here, while
            // errors while reading only surface during collection.
            val inputStream = contentResolver.openInputStream(uri)

            // The flow reads on the IO dispatcher and closes the stream when it finishes. Because
            // the stream is opened once outside the flow, only the first collection can read from
            // it.
            flow {
                inputStream.use { stream ->
                    BufferedReader(InputStreamReader(stream)).use { reader ->
                        reader.lineSequence().forEach { line ->
                            emit(line)
                        }
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    Timber.tag(LOG_TAG).e(e, "Could not read file from $uri")
                }
        } catch (e: Exception) {
           Timber.tag(LOG_TAG).e(e, "Could not read file from $uri")

            null
        }
    }

    fun readFileLinesFromAssets(
        fileName: String,
        context: Context,
    ): List<String> {
        val inputStream = context.assets.open(fileName)
        val reader = BufferedReader(InputStreamReader(inputStream))

        // use closes the reader even if reading fails. Exceptions, including one for a missing
        // asset, reach the caller.
        return reader.use { it.readLines() }
    }

    inline fun <reified T> readJsonFile(
        fileName: String,
        context: Context,
        gson: Gson = get(),
    ): T {
        val inputStream = context.assets.open(fileName)
        val reader = BufferedReader(InputStreamReader(inputStream))

        return reader.use {
            // The reified T lets TypeToken capture the full generic type, so a list type keeps its
            // element type during decoding.
            val type = object : TypeToken<T>() {}.type
            gson.fromJson(it, type)
        }
    }

    fun getFreeSpace(): Long {
        val dir = applicationContext.getExternalFilesDir(null)
        if (dir != null) {
            return dir.freeSpace
        }

        // Returns 0 when external storage is unavailable, and getTotalSpace does the same.
        return 0
    }

    fun getTotalSpace(): Long {
        val dir = applicationContext.getExternalFilesDir(null)
        if (dir != null) {
            return dir.totalSpace
        }

        return 0
    }
}
