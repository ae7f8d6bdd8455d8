/*
 * Turns epoch timestamps into java.time values in the device's default zone, supplies formatters
 * for display and API strings, and reads the current time through the replaceable `clock`. Every
 * "current" value starts from getCurrentMillis, which reads Instant.now(clock), so replacing
 * `clock` changes all of them, including isToday and the flows. The zone for conversions is always
 * ZoneId.systemDefault(), never the clock's own zone. Parsing goes from a string to a
 * ZonedDateTime or LocalDateTime, then to epoch milliseconds, and
 * parseDateTimeStringToZonedDateTime re-expresses that instant in the default zone.
 */
package at.beltavio.shared.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalQuery
import java.util.Locale
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

object TimeUtils {
    /**
     * The clock to use for time operations.
     * Defaults to the system UTC clock, but can be replaced.
     */
    var clock: Clock = Clock.systemUTC()


    /**
     * Formatters
     */

    fun getSafeDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    /**
     * Each call builds a new formatter and reads the default locale at that moment; day and month
     * are zero-padded to two digits.
     */
    fun getDisplayDateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())

    /**
     * HH is the 24-hour clock, so a quarter past two in the afternoon prints as 14:15:00.
     */
    fun getDisplayTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault())

    fun getDisplayDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", Locale.getDefault())

    fun getApiDateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())

    /**
     * Output always carries an offset such as +01:00, which parseDateTimeStringToMillis honours
     * when reading it back.
     */
    fun getApiDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME


    /**
     * Date and Time Extraction
     */

    fun getZonedDateTimeFromMillis(timestamp: MilliSeconds): ZonedDateTime {
        // The result follows the device zone at call time, so the same timestamp can give
        // different wall-clock values after a zone change.
        return Instant.ofEpochMilli(timestamp.value).atZone(ZoneId.systemDefault())
    }

    fun getZonedDateTimeFromSeconds(timestamp: Seconds): ZonedDateTime {
        return Instant.ofEpochSecond(timestamp.value).atZone(ZoneId.systemDefault())
    }

    fun getLocalDateFromMillis(timestamp: MilliSeconds): LocalDate {
        return Instant.ofEpochMilli(timestamp.value).atZone(ZoneId.systemDefault()).toLocalDate()
    }

    fun getLocalDateFromSeconds(timestamp: Seconds): LocalDate {
        return Instant.ofEpochSecond(timestamp.value).atZone(ZoneId.systemDefault()).toLocalDate()
    }

    fun getLocalDateTimeFromMillis(timestamp: MilliSeconds): LocalDateTime {
        return Instant.ofEpochMilli(timestamp.value).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }

    fun getCurrentLocalDate() = getLocalDateFromMillis(getCurrentMillis())

    fun isToday(milliseconds: MilliSeconds): Boolean {
        // Compares calendar days in the default zone, not a 24-hour window: 23:59 and 00:01 of the
        // next day count as different days.
        return getCurrentLocalDate() == getLocalDateFromMillis(milliseconds)
    }

    fun getCurrentLocalDateTime(): LocalDateTime = getLocalDateTimeFromMillis(getCurrentMillis())


    /**
     * Current Time Methods
     */

    fun getCurrentMillis(): MilliSeconds {
        // The single source of "now" for this object; a fixed clock makes every current-time value
        // here repeatable.
        return toMillis(Instant.now(clock).toEpochMilli())
    }

    fun getCurrentMillisFlow(updateInterval: MilliSeconds = toMillis(1000L)): Flow<MilliSeconds> = flow {
        // The first value is emitted at once, then the loop repeats until the collecting coroutine
        // is cancelled; delay follows coroutine time, not `clock`, and each collector runs its own
        // loop.
        while (currentCoroutineContext().isActive) {
            emit(getCurrentMillis())
            delay(updateInterval.value)
        }
    }

    /**
     * asLiveData collects the flow in the given context only while the LiveData has active
     * observers.
     */
    fun getCurrentMillisLiveData(coroutineContext: CoroutineContext, updateInterval: MilliSeconds = toMillis(1000L)): LiveData<MilliSeconds> =
        getCurrentMillisFlow(updateInterval)
            .asLiveData(coroutineContext)

    fun getCurrentSeconds(): Seconds {
        // Derived from the same millisecond reading, so seconds and millis never come from two
        // different clock reads.
        return getCurrentMillis().toSeconds()
    }

    fun getCurrentSecondsFlow(updateInterval: MilliSeconds = toMillis(1000L)): Flow<Seconds> = flow {
        while (currentCoroutineContext().isActive) {
            emit(getCurrentSeconds())
            delay(updateInterval.value)
        }
    }

    fun getCurrentSecondsLiveData(coroutineContext: CoroutineContext, updateInterval: MilliSeconds = toMillis(1000L)): LiveData<Seconds> =
        getCurrentSecondsFlow(updateInterval)
            .asLiveData(coroutineContext)

    fun getCurrentZonedDateTime(): ZonedDateTime = getZonedDateTimeFromMillis(getCurrentMillis())

    /**
     * Property forms of the getters above, as most callers read them.
     */
    val safeDateTimeFormatter: DateTimeFormatter @JvmName("safeDateTimeFormatterValue") get() = getSafeDateTimeFormatter()
    /**
     * JvmName keeps each property getter from compiling to the same JVM signature as the function
     * of the same name; every read calls the function again, so each read gives a new formatter or
     * a fresh time.
     */
    val displayDateFormatter: DateTimeFormatter @JvmName("displayDateFormatterValue") get() = getDisplayDateFormatter()
    val displayTimeFormatter: DateTimeFormatter @JvmName("displayTimeFormatterValue") get() = getDisplayTimeFormatter()
    val displayDateTimeFormatter: DateTimeFormatter @JvmName("displayDateTimeFormatterValue") get() = getDisplayDateTimeFormatter()
    val apiDateFormatter: DateTimeFormatter @JvmName("apiDateFormatterValue") get() = getApiDateFormatter()
    val apiDateTimeFormatter: DateTimeFormatter @JvmName("apiDateTimeFormatterValue") get() = getApiDateTimeFormatter()
    val currentLocalDate: LocalDate @JvmName("currentLocalDateValue") get() = getCurrentLocalDate()
    val currentMillis: MilliSeconds @JvmName("currentMillisValue") get() = getCurrentMillis()
    val currentSeconds: Seconds @JvmName("currentSecondsValue") get() = getCurrentSeconds()
    val currentZonedDateTime: ZonedDateTime @JvmName("currentZonedDateTimeValue") get() = getCurrentZonedDateTime()


    /**
     * Conversion Methods
     */

    fun parseMillisToDateTimeString(millis: MilliSeconds): String {
        // Formats in the default zone's offset, so the same millis print differently on devices in
        // different zones.
        return Instant.ofEpochMilli(millis.value).atZone(ZoneId.systemDefault()).format(getApiDateTimeFormatter())
    }

    fun parseDateTimeStringToMillis(dateTimeString: String): MilliSeconds {
        // An offset or zone in the string is honoured; a string without one is read as local time
        // in the default zone.
        val parsed = getSafeDateTimeFormatter().parseBest(dateTimeString, TemporalQuery(ZonedDateTime::from), TemporalQuery(LocalDateTime::from))
        // parseBest tries ZonedDateTime first, then LocalDateTime; a string matching neither
        // throws DateTimeParseException. Local times in a daylight-saving gap are moved forward by
        // the gap, and in an overlap take the earlier offset. Example: "…T10:00" read in a UTC+1
        // zone becomes the instant 09:00 UTC.
        val zonedDateTime = parsed as? ZonedDateTime ?: (parsed as LocalDateTime).atZone(ZoneId.systemDefault())
        val timestamp = zonedDateTime.toInstant().toEpochMilli()
        return toMillis(timestamp)
    }

    fun parseDateTimeStringToZonedDateTime(dateTimeString: String): ZonedDateTime {
        // The round trip through millis drops the string's own zone: "…T10:00+02:00" read in a
        // UTC+1 zone returns 09:00+01:00, the same instant.
        return getZonedDateTimeFromMillis(parseDateTimeStringToMillis(dateTimeString))
    }
}
