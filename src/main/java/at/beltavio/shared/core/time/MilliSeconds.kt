package at.beltavio.shared.core.time

import java.io.Serializable

/**
 * A point in time or a duration in milliseconds. Prints as the bare number.
 */
data class MilliSeconds(val value: Long) : Comparable<MilliSeconds>, Serializable {

    operator fun plus(other: MilliSeconds) = MilliSeconds(value + other.value)

    operator fun minus(other: MilliSeconds) = MilliSeconds(value - other.value)

    /**
     * Orders by value alone, which agrees with equals since value is the only field.
     */
    override fun compareTo(other: MilliSeconds) = value.compareTo(other.value)

    /** Whole seconds, the rest is cut off: 1700000000123 ms becomes 1700000000 s. */
    fun toSeconds() = Seconds(value / 1000L)

    override fun toString() = value.toString()
}

/**
 * Renamed on the JVM because toMillis(Long) below compiles to the same static signature.
 */
@JvmName("longToMillis")
fun Long.toMillis() = MilliSeconds(this)

fun toMillis(value: Long) = MilliSeconds(value)
