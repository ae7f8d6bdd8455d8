/*
 * Room type converters that store Seconds and MilliSeconds values as their raw Long and rebuild
 * them on read. A null value passes through as null in both directions.
 */
package at.beltavio.awm.complaint.data

import androidx.room.TypeConverter

import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.time.toSeconds

class Converters {
    @TypeConverter fun longFromSeconds(seconds: Seconds?): Long? {
        return if (seconds != null) {
            seconds.value
        } else {
            null
        }
    }

    @TypeConverter fun longFromMilliSeconds(millis: MilliSeconds?): Long? {
        return millis?.value
    }

    /**
     * Room picks the converter by field type, so a column's unit follows the field's declared
     * type.
     */
    @TypeConverter fun longToSeconds(value: Long?): Seconds? {
        return if (value != null) {
            value.toSeconds()
        } else {
            null
        }
    }

    @TypeConverter fun longToMilliSeconds(value: Long?): MilliSeconds? {
        return value?.toMillis()
    }
}
