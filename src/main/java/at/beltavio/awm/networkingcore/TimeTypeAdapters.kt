/*
 * Provides Gson type adapters that write Seconds and MilliSeconds as their bare numeric value and
 * read a JSON number back into the wrapper. JSON null maps to Kotlin null in both directions.
 */
package at.beltavio.awm.networkingcore

import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Seconds and MilliSeconds go over the wire as plain epoch numbers, e.g. "lastChange": 1700000000.
 */
class SecondsTypeAdapter : TypeAdapter<Seconds>() {
    override fun write(out: JsonWriter, value: Seconds?) {
        // A null wrapper becomes JSON null. Otherwise value.value is written as a number, so
        // Seconds(1700000000) becomes 1700000000.
        if (value == null) out.nullValue() else out.value(value.value)
    }

    /**
     * The null token must be consumed with nextNull before returning null, or the reader stays on
     * it. Numbers are read with nextLong, so a fractional value such as 1.5 makes nextLong throw.
     */
    override fun read(reader: JsonReader): Seconds? =
        if (reader.peek() == JsonToken.NULL) reader.nextNull().let { null } else Seconds(reader.nextLong())
}

class MilliSecondsTypeAdapter : TypeAdapter<MilliSeconds>() {
    override fun write(out: JsonWriter, value: MilliSeconds?) {
        if (value == null) out.nullValue() else out.value(value.value)
    }

    /**
     * Uses the same scheme as SecondsTypeAdapter; the number is taken as it stands, with no
     * conversion between the two units.
     */
    override fun read(reader: JsonReader): MilliSeconds? =
        if (reader.peek() == JsonToken.NULL) reader.nextNull().let { null } else MilliSeconds(reader.nextLong())
}
