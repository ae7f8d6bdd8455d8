package at.beltavio.shared.core.time

import java.io.Serializable

/**
 * A point in time or a duration in whole seconds. Prints as the bare number, so it can be put into
 * file names and log lines directly.
 */
data class Seconds(val value: Long) : Comparable<Seconds>, Serializable {

    operator fun plus(other: Seconds) = Seconds(value + other.value)

    operator fun minus(other: Seconds) = Seconds(value - other.value)

    override fun compareTo(other: Seconds) = value.compareTo(other.value)

    /**
     * 90 s becomes 90000 ms.
     */
    fun toMilliSeconds() = MilliSeconds(value * 1000L)

    override fun toString() = value.toString()
}

fun Long.toSeconds() = Seconds(this)

/**
 * Widened first, so all later arithmetic runs in Long.
 */
fun Int.toSeconds() = Seconds(toLong())
