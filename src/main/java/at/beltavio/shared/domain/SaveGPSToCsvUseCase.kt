/*
 * Writes each GPS location update as one semicolon-separated line to a per-day CSV file in the
 * app's files directory, working on the IO dispatcher. One FileWriter stays open between calls and
 * is reopened in append mode whenever the day-based file name changes. Any failure closes the
 * writer so the next call opens it afresh. Updates from other sources, or during instrumentation
 * tests, are skipped.
 */
package at.beltavio.shared.domain

import kotlinx.coroutines.Dispatchers
import android.app.Application
import at.beltavio.shared.core.test.TestUtils
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.gps.LocationManager
import com.here.sdk.core.Location
import java.io.File
import java.io.FileWriter
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SaveGPSToCsvUseCase(private val context: Application) :
    AsyncUseCase<LocationManager.LocationUpdate, Unit>(logTag = LOG_TAG, dispatcher = Dispatchers.IO) {

    /**
     * A null writer means no file is open, and previousFileName records which file the open writer
     * belongs to.
     */
    private var fileWriter: FileWriter? = null
    private var previousFileName: String? = null
    private val csvEntryDateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
    private val zoneId  = ZoneId.systemDefault()

    companion object {

        private const val LOG_TAG = "SaveGpsToCsvUseCase"

        private val dayFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // The zero-padded year-month-day pattern gives one name per local calendar day.
        fun getFileDateName(localDateTime: LocalDateTime) = localDateTime.format(dayFormat)
    }

    private fun appendLineToCsvFile(text: String) {
        fileWriter?.append("${text}\n")
        // Flushing after each line puts the row on disk even if the writer is never closed.
        fileWriter?.flush()
    }

    private fun closeFileWriter() {
        fileWriter?.flush()
        fileWriter?.close()
        fileWriter = null
    }

    private fun createFileWriter(fileName: String) {

        // Append mode makes reopening the same day's file continue it rather than overwrite it.
        fileWriter = FileWriter(File(context.filesDir, fileName), true)
        previousFileName = fileName
    }

    private fun toCsvString(location: Location, csvDateString: String): String {

        // Null optional fields become empty cells, so every row keeps the same eleven columns.
        return "${location.coordinates.latitude};${location.coordinates.longitude};$csvDateString;${location.bearingInDegrees ?: ""};${location.speedInMetersPerSecond ?: ""};${location.horizontalAccuracyInMeters ?: ""};${location.verticalAccuracyInMeters ?: ""};${location.bearingAccuracyInDegrees ?: ""};${location.speedAccuracyInMetersPerSecond ?: ""};${location.locationTechnology?.value ?: ""};${location.pitchInDegrees ?: ""}"
    }

    override suspend fun run(params: LocationManager.LocationUpdate): Result<Unit> {
        val result = runCatching {

            if (!TestUtils.isRunningInstrumentationTests() && params.source == LocationManager.LocationUpdate.Source.GPS) {

                // The epoch-millisecond timestamp is read in the system zone, so the file switch
                // happens at local midnight.
                val dateTime = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(params.time.value), zoneId)

                val fileName = getFileDateName(dateTime)

                val dateTimeString = dateTime.format(csvEntryDateTimeFormatter)

                val csvFileName = "$fileName.csv"

                // The writer is reopened on first use or when the update falls on another day than
                // the open file.
                if (fileWriter == null || previousFileName != csvFileName) {
                    closeFileWriter()
                    createFileWriter(csvFileName)
                }

                val csvString = toCsvString(params.location, dateTimeString)

                appendLineToCsvFile(csvString)
            }
        }

        if (result.isFailure) {
            closeFileWriter()
        }

        return result
    }
}
