/*
 * Room type converters that turn custom field types into storable column values and back. The
 * MilliSeconds and Seconds wrappers become their Long value, and Date becomes its toString text;
 * these converters pass null through. Intersection and lists of strings or Coordinates become JSON
 * text through one shared Gson instance.
 */
package at.beltavio.awm.localdatasource

import androidx.room.TypeConverter

import at.beltavio.awm.localdatasource.models.Coordinates
import at.beltavio.awm.localdatasource.models.Intersection
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.time.toSeconds

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun longToMilliSeconds(value: Long?) = value?.toMillis()

    @TypeConverter
    fun longFromMilliSeconds(millis: MilliSeconds?) = millis?.value

    @TypeConverter
    fun longToSeconds(value: Long?) = value?.toSeconds()

    @TypeConverter
    fun longFromSeconds(seconds: Seconds?) = seconds?.value

    /**
     * Gson fills Intersection's fields from the JSON object's keys by name.
     */
    @TypeConverter
    fun toIntersection(string: String): Intersection = gson.fromJson(string, Intersection::class.java)

    @TypeConverter
    fun toString(intersection: Intersection): String = gson.toJson(intersection)

    /**
     * Date.toString keeps whole seconds only, so milliseconds are lost: 12:00:00.750 comes back as
     * 12:00:00.000. The string is read back with Date.toString's own pattern, so any zone name that
     * it writes, such as CET, parses.
     */
    @TypeConverter
    fun toDate(string: String?) = string?.let { SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(it) }

    /**
     * The text carries the default time zone's short name, the form toDate parses back.
     */
    @TypeConverter
    fun toDateString(date: Date?) = date?.toString()

    /**
     * The anonymous TypeToken subclass keeps the List<String> element type that generics erase, so
     * Gson can build the list; malformed JSON throws from fromJson.
     */
    @TypeConverter
    fun toImgsList(string: String) = gson.fromJson(string, object : TypeToken<List<String>>() {}.type) as List<String>

    @TypeConverter
    fun toImgsListString(list: List<String>): String = gson.toJson(list)

    @TypeConverter
    fun toCoordinateList(string: String) = gson.fromJson(string, object : TypeToken<List<Coordinates>>() {}.type) as List<Coordinates>

    @TypeConverter
    fun toCoordinateListString(list: List<Coordinates>): String = gson.toJson(list)
}
