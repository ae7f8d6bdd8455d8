/*
 * Checks the Seconds and MilliSeconds conversions. 1700000000123 ms truncates to 1700000000 s,
 * dropping the 123 ms; 999 ms stays below 1 s; subtraction works across the types; and a Seconds
 * value prints as its bare number inside a string template.
 */
package at.beltavio.shared.core.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeTypesTest {

    @Test
    fun millisBecomeWholeSecondsAndPrintAsNumbers() {
        assertEquals(Seconds(1700000000), 1700000000123L.toMillis().toSeconds())
        assertEquals(MilliSeconds(5000), Seconds(5).toMilliSeconds())
        assertEquals(Seconds(7), 10.toSeconds() - Seconds(3))
        assertTrue(toMillis(999) < Seconds(1).toMilliSeconds())
        assertEquals("JPEG_1700000000", "JPEG_${Seconds(1700000000)}")
    }
}
