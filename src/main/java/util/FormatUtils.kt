package util

/**
 * Number formatting for counts shown in lists (written from its caller in the order change list).
 */
object FormatUtils {
    /** [number] written after [prefix], e.g. "+ 3". */
    fun prefixedNumber(number: Int, prefix: String): String = prefix + number
}
