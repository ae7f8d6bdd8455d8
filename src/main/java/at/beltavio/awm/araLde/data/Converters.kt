/*
 * Room type converters that store time wrappers as their raw Long and store lists of tour mappings
 * as one JSON string through a shared Gson instance. Each pair is inverse, so a list written by
 * toVehicleHistoryTourMappingListString reads back through toVehicleHistoryTourMappingList.
 */
package at.beltavio.awm.araLde.data

import androidx.room.TypeConverter
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.time.toSeconds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Type

class Converters {

    private val gson = Gson()

    @TypeConverter
    fun longFromMilliSeconds(millis: MilliSeconds?): Long? {
        // A null value stays null, so nullable time columns round-trip unchanged.
        return millis?.value
    }

    @TypeConverter
    fun longToMilliSeconds(value: Long?): MilliSeconds? {
        return value?.toMillis()
    }

    @TypeConverter
    fun longFromSeconds(seconds: Seconds?): Long? {
        return seconds?.value
    }

    @TypeConverter
    fun longToSeconds(value: Long?): Seconds? {
        return value?.toSeconds()
    }

    // VehicleHistoryTourMapping
    @TypeConverter
    fun toVehicleHistoryTourMappingList(string: String): List<VehicleHistoryTourMapping> {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VehicleHistoryTourMapping objects rather than untyped maps.
        val type: Type = object : TypeToken<List<VehicleHistoryTourMapping>>() {}.type
        type.let {
            val typeToken = TypeToken.get(it)
            return gson.fromJson(
                StringReader(string),
                typeToken) as List<VehicleHistoryTourMapping>
        }
    }

    @TypeConverter
    fun toVehicleHistoryTourMappingListString(list: List<VehicleHistoryTourMapping>): String {
        return gson.toJson(list)
    }
}
