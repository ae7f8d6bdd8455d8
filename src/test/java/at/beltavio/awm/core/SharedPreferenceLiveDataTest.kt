/*
 * Checks the preference-backed holders against the default SharedPreferences: an integer read from
 * a string preference with a fallback, and a boolean LiveData that follows later commits.
 */
package at.beltavio.awm.core

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceLiveDataTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun intFromStringFallsBackToTheDefault() {
        // The key is not stored yet, so the first read gives the default of 5.
        val data = SharedPreferenceIntFromStringData(prefs, "minutes", 5)
        assertEquals(5, data.value)
        prefs.edit().putString("minutes", "15").commit()
        assertEquals(15, data.value)
        // The text "null" cannot be parsed as a number, so the value falls back to 5.
        prefs.edit().putString("minutes", "null").commit()
        assertEquals(5, data.value)
    }

    @Test
    fun observersFollowTheStoredValue() {
        val liveData = SharedPreferenceBooleanLiveData(prefs, "tour_interrupted", false)
        val seen = mutableListOf<Boolean>()
        // observeForever needs no lifecycle. The first callback delivers the current value, false,
        // and the commit then delivers true.
        liveData.observeForever { seen.add(it) }
        prefs.edit().putBoolean("tour_interrupted", true).commit()
        assertEquals(listOf(false, true), seen)
        // A separate holder reads the same key directly and sees the committed true.
        assertEquals(true, SharedPreferenceBooleanData(prefs, "tour_interrupted", false).value)
    }
}
