/*
 * Builds and uploads a zip with one day's stored log entries and that day's CSV file. run picks
 * the day key: today, or a dd.MM.yyyy day converted to yyyy-MM-dd. It reads that day's logs from
 * the local data source and writes them as text lines to a .txt file in filesDir. It then finds or
 * creates the CSV, zips both files and posts the zip as the multipart part "logfiles". Any
 * exception is caught by runCatching, recorded to Crashlytics and logged, so run returns a failed
 * Result instead of throwing.
 */
package at.beltavio.awm.logging.domain

import android.annotation.SuppressLint
import android.content.Context

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Log
import at.beltavio.awm.logging.R
import at.beltavio.awm.logging.data.LogRetrofitService
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.utils.Zipper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SyncLogsUseCase(
    private val context: Context,
    private val localDataSource: LocalDataSource,
    private val zipper: Zipper,
    private val retrofitService: LogRetrofitService
) : AsyncUseCase<SyncLogsUseCaseParams, Unit>() {
    @SuppressLint("SimpleDateFormat")
    companion object {
        /**
         * The yyyy-MM-dd key names the generated files and is also passed to the data source
         * query.
         */
        private val dayFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        private val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        /**
         * Only the text before the first dot is parsed, so "<key>.zip" and "<key>.txt" both work;
         * a prefix not in yyyy-MM-dd throws DateTimeParseException.
         */
        fun getDateFromFileName(fileName: String): LocalDate {
            return LocalDate.parse(fileName.substringBefore("."), dayFormat)
        }

        /**
         * Today is taken in the device's default time zone, so the key follows local midnight.
         */
        fun getFileDateName(): String {
            val date = LocalDate.now(ZoneId.systemDefault())
            return dayFormat.format(date)
        }

        /**
         * Converts a dd.MM.yyyy string into the file key; input in any other format throws, and
         * inside run this ends in the onFailure branch.
         */
        fun getFileDateName(dayString: String): String {
            val date = dateFormat.parse(dayString)
            return dayFormat.format(date)
        }
    }

    /**
     * Codes 2, 4, 5 and 6 match android.util.Log's VERBOSE, INFO, WARN and ERROR; DEBUG (3),
     * ASSERT (7) and anything else print as Other.
     */
    private fun parseLevel(level: Int): String {
        return when (level) {
            2 -> "Verbose"
            4 -> "Info"
            5 -> "Warning"
            6 -> "Error"
            else -> "Other"
        }
    }

    override suspend fun run(params: SyncLogsUseCaseParams) = runCatching {
        // file name
        val logDate: String = when (params.dayString) {
            null -> getFileDateName() // today
            else -> getFileDateName(params.dayString) // given day
        }

        Timber.tag("LogsUpload").i("create logs for $logDate")
        val dayLogs: List<Log> = localDataSource.getAllLogsForDate(logDate)

        val tempFile: File = storeLogsToTempFile(logDate, dayLogs)
        val csvFile: File = getCsvFile(logDate)

        // Map keys become the entry names inside the zip, so the CSV entry is always "<key>.csv"
        // even when the placeholder "_temp" file is used.
        val zipPairs = mapOf(
            tempFile.name to tempFile,
            "${logDate}.csv" to csvFile
        )
        val logFile = zipper.filesToZip(zipPairs, "$logDate.zip")
        val requestFile = logFile.asRequestBody("application/zip".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("logfiles", "logfiles", requestFile)

        // The cleanup below runs only if this call returns without throwing.
        retrofitService.uploadLogsAsync(body)

        // cleanup
        if (csvFile.name.contains("temp")) {
            csvFile.delete()
        }
        logFile.delete()
        tempFile.delete()

        Timber.tag("LogsUpload").i("uploaded logs for $logDate")
    }.onFailure {
        FirebaseCrashlytics.getInstance().recordException(it)
        Timber.tag("LogsUpload").e(it)
    }

    /**
     * Returns the existing non-empty CSV; otherwise it writes the placeholder text to
     * "<key>_temp.csv", replacing any earlier content.
     */
    private fun getCsvFile(logDate: String): File {
        var csvFile =
            File(context.filesDir, "$logDate.csv")

        // if no gps data is available create a file to attach to it
        if (!csvFile.exists() || csvFile.length() == 0L) {
            csvFile = File(
                context.filesDir,
                "${logDate}_temp.csv"
            )
            csvFile.outputStream().use {
                it.write(
                    context.getString(R.string.no_gps_data_for_date).toByteArray()
                )
            }
        }
        return csvFile
    }

    /**
     * Writes one line per log in the form "[time] [lat, lon, accuracy m] [LEVEL] - tag: message"
     * to "<key>.txt", replacing any earlier file of that name.
     */
    private fun storeLogsToTempFile(logDate: String, logs: List<Log>): File {
        val stringBuilder = StringBuilder()

        // if no logs are available create an empty log entry to attach to it
        if (logs.isEmpty()) {
            stringBuilder.append(context.getString(R.string.no_logs_for_date))
        }

        logs.forEach {
            val dateTime = TimeUtils.getZonedDateTimeFromMillis(it.timestamp)
                .format(TimeUtils.getDisplayDateTimeFormatter())
            val latitude = it.latitude.formatDigits()
            val longitude = it.longitude.formatDigits()
            // A missing accuracy prints as 0.
            val accuracy = it.accuracy ?: 0
            val level = parseLevel(it.level).uppercase()
            val tag = it.tag
            val message = it.message

            stringBuilder.append("[$dateTime] [$latitude, $longitude, $accuracy m] [$level] - $tag: $message\n")
        }

        val logContent = stringBuilder.toString()
        val tmpLogFile = File(context.filesDir, "$logDate.txt")
        if (tmpLogFile.exists()) tmpLogFile.delete()

        tmpLogFile.outputStream().use {
            it.write(logContent.toByteArray())
        }

        return tmpLogFile
    }

    /**
     * Prints eight decimals and turns a locale decimal comma into a dot, so 48.2 becomes
     * "48.20000000"; null prints "null".
     */
    private fun Double?.formatDigits() = if (this != null) "%.8f".format(this).replace(",", ".") else "null"
}
