/*
 * Room type converters that store MilliSeconds and Seconds as their Long value. Each pair must
 * stay inverse, and null always maps to null.
 */
package at.beltavio.awm.binChangeManagement.data

import androidx.room.TypeConverter

import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.time.toSeconds

class Converters {
    @TypeConverter
    fun longToMilliSeconds(value: Long?): MilliSeconds? {
        // Reading is the reverse of writing, with null kept as null.
        return value?.toMillis()
    }

    @TypeConverter
    fun longFromMilliSeconds(millis: MilliSeconds?): Long? {
        return millis?.value
    }

    @TypeConverter
    fun longToSeconds(value: Long?): Seconds? {
        // Same mapping for values stored as seconds.
        return value?.toSeconds()
    }

    @TypeConverter
    fun longFromSeconds(seconds: Seconds?): Long? {
        return seconds?.value
    }
}
