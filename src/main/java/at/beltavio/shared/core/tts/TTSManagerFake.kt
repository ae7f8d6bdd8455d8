/*
 * Stands in for speech output: each speak call posts a short toast of the text to the main thread,
 * records the input in one of two public lists and logs it, then schedules the callback 1500 ms
 * later. Resource ids and plain strings are recorded separately.
 */
package at.beltavio.shared.core.tts

import timber.log.Timber

import android.content.Context
import android.widget.Toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class TTSManagerFake(private val application: Context) : TTSManager {

    public companion object {
        private const val LOG_TAG = "TTSManagerFake"
    }

    public val spokenStringResources: MutableList<Int> = mutableListOf()
    public val spokenStrings: MutableList<String> = mutableListOf()

    override fun speak(res: Int, onDoneCallback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(application, res, Toast.LENGTH_SHORT).show()
        }
        spokenStringResources.add(res)
        Timber.tag(LOG_TAG)
        Timber.d("Spoken: ${application.getString(res)}")
        // No dispatcher is given, so the callback runs on Dispatchers.Default, not on the main
        // thread.
        GlobalScope.launch {
            delay(1500)
            onDoneCallback()
        }
    }

    override fun speak(text: String, onDoneCallback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
        }
        Timber.tag(LOG_TAG)
        Timber.d("Spoken: $text")
        spokenStrings.add(text)
        GlobalScope.launch {
            delay(1500)
            onDoneCallback()
        }
    }
}
