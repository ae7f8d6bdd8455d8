/*
 * Removes records and files that are older than retention periods read from SharedPreferences, as
 * one asynchronous use case. run calls four cleanup steps in a fixed order inside runCatching, so
 * an exception in one step skips the steps after it and the whole result becomes a logged failure.
 * Each step reads its retention days on every call, with a resource integer as the default. The
 * CSV, employee history and route status steps share the employee history setting, while log
 * entries use the log archive setting.
 */
package at.beltavio.awm.preparation.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.preparation.R
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class DeleteOldDatabaseEntriesUseCase(
    private val localDataSource: LocalDataSource,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : AsyncUseCase<Unit, Unit>() {

    /**
     * Succeeds only if all four steps finish without throwing; how many items each step removed is
     * only logged, never returned.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        return runCatching {
            deleteOldEmployeeHistories()
            deleteOldLogEntries()
            deleteOldCSVFiles()
            deleteOldRouteStatusEntries()
        }.onSuccess {
            Timber.tag(LOG_TAG).i("runCatching success")
        }.onFailure {
            Timber.tag(LOG_TAG).e(it, "runCatching failed")
        }
    }

    private fun deleteOldCSVFiles() {
        val keepRecordsForDays = sharedPreferences.getInt(
            context.getString(R.string.keep_employee_history_records_for_days),
            context.resources.getInteger(R.integer.keep_employee_history_records_for_days_value)
        )
        // listFiles returns null when the directory can't be read, and the empty array then turns
        // this step into a no-op.
        val csvFiles = context.filesDir.listFiles { _, fileName -> fileName.endsWith(".csv") } ?: arrayOf()
        val thresholdDate = TimeUtils.currentLocalDate.minusDays(keepRecordsForDays.toLong())

        csvFiles.filter {
            val fileDate = SyncLogsUseCase.getDateFromFileName(it.name)
            // isBefore is strict: with 7 days kept, a file whose name date equals today minus 7
            // stays, and one dated a day earlier is deleted.
            fileDate.isBefore(thresholdDate)
        }.forEach {
            // A false return from delete is only logged and never thrown, so an undeletable file
            // doesn't fail the use case.
            val deleted = it.delete()
            Timber.tag(LOG_TAG).i("deleteOldCSVFiles file '${it.name}' deleted = $deleted")
        }
    }

    private suspend fun deleteOldEmployeeHistories() {
        val keepRecordsForDays = sharedPreferences.getInt(
            context.getString(R.string.keep_employee_history_records_for_days),
            context.resources.getInteger(R.integer.keep_employee_history_records_for_days_value)
        )

        // The cutoff is now minus the retention days in a default-locale calendar; with 30 days,
        // entries older than this moment 30 days ago qualify.
        val calendar = Calendar.getInstance(Locale.getDefault()).apply { add(Calendar.DATE, -keepRecordsForDays) }
        // The cutoff reaches the data source as text in the API date-time format rather than as a
        // number.
        val utcTimeString = TimeUtils
            .getZonedDateTimeFromMillis(calendar.timeInMillis.toMillis())
            .format(TimeUtils.apiDateTimeFormatter)

        Timber.tag(LOG_TAG).i("deleteOldEmployeeHistories before time $utcTimeString")
        val count = localDataSource.deleteOldEmployeeHistories(utcTimeString)
        Timber.tag(LOG_TAG).i("deleteOldEmployeeHistories before '${utcTimeString}' count = $count")
    }

    private suspend fun deleteOldLogEntries() {
        val logRecordsForDays = sharedPreferences.getInt(
            context.getString(R.string.log_archive_duration),
            context.resources.getInteger(R.integer.log_archive_duration_value)
        )

        val calendar = Calendar.getInstance(Locale.getDefault()).apply { add(Calendar.DATE, -logRecordsForDays) }
        // The formatted string only feeds the log lines; the deletion itself uses the raw calendar
        // milliseconds.
        val utcTimeString = TimeUtils
            .getZonedDateTimeFromMillis(calendar.timeInMillis.toMillis())
            .format(TimeUtils.displayDateTimeFormatter)
        val millis = calendar.timeInMillis
        Timber.tag(LOG_TAG).i("deleteOldLogEntries before '$utcTimeString' ($millis)")
        val logCount = localDataSource.deleteLogsBefore(calendar.timeInMillis)
        Timber.tag(LOG_TAG).i("deleteOldLogEntries before '$utcTimeString' ($millis) count = $logCount")
    }

    private suspend fun deleteOldRouteStatusEntries() {
        val routeStatusItemsForDays = sharedPreferences.getInt(
            context.getString(R.string.keep_employee_history_records_for_days),
            context.resources.getInteger(R.integer.keep_employee_history_records_for_days_value)
        )

        // The cutoff comes from the current zoned time rather than a Calendar, so it is now minus
        // the retention days in that zone.
        val actualLocalDateTime = TimeUtils.getCurrentZonedDateTime().minusDays(routeStatusItemsForDays.toLong())
        val epochSeconds = actualLocalDateTime.toInstant().toEpochMilli().toMillis().toSeconds()
        Timber.tag(LOG_TAG).i("deleteOldRouteStatusEntries before '$epochSeconds'")
        // Unlike the other database steps, this one doesn't log a count of removed items.
        localDataSource.deleteRouteStatusItemsBeforeDate(epochSeconds)
    }

    companion object {

        private const val LOG_TAG = "DeleteOldDatabaseEntriesUseCase"
    }
}
