/*
 * Wraps Android TextToSpeech so callers can speak a string or string resource and get a callback
 * once speech has finished. The constructor starts the engine. When the engine reports success,
 * setupTTS sets German, marks the manager ready and installs a progress listener. On failure it
 * opens the TTS data install screen. Each speak queues the text and then a one-second silent
 * utterance whose id starts with "Silence:". When that silence is reported done or failed, its id
 * is added on the main thread to a LiveData set, and an observer created for that call invokes the
 * callback. If the engine is missing or not ready, or speaking throws, the callback runs at once.
 */
package at.beltavio.shared.core.tts

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.Locale
import kotlin.random.Random

class TTSManagerImpl(private val context: Context) : at.beltavio.shared.core.tts.TTSManager {
    private val textToSpeech: TextToSpeech?
    private var isInitialized = false

    /**
     * Holds the ids of silent utterances the engine reported finished. Each speak call's observer
     * removes its own id once it sees it.
     */
    private val doneSilenceUtteranceIds = MutableLiveData<Set<String>>(emptySet())

    private fun installTTS() {
        val installIntent = Intent()
            .apply {
                // NEW_TASK lets the install activity start from a context that need not be an
                // Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
            }
        context.startActivity(installIntent)
    }

    init {
        textToSpeech = try {
            TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    Timber.tag(LOG_TAG).i("TTS initialization was successful")
                    setupTTS()
                } else {
                    Timber.tag(LOG_TAG).e("TTS initialization was not successful, trying to install")
                    installTTS()
                }
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "Error initializing TTS")
            null
        }
    }

    private fun setupSilenceUtteranceListener() {
        // Errors are routed the same way as completions, so a failed silence still ends the wait.
        // onStart is ignored.
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                handleDoneUtterance(utteranceId)
            }

            override fun onDone(utteranceId: String?) {
                handleDoneUtterance(utteranceId)
            }

        })
    }

    private fun handleDoneUtterance(utteranceId: String?) {
        // Only silence ids matter here. The numeric id of the spoken text itself is ignored.
        if ((utteranceId ?: "").startsWith("Silence:")) {
            // Called on an engine thread, so the update is posted to the main thread, where the set
            // is read and rewritten.
            val doneId = utteranceId ?: ""
            Handler(Looper.getMainLooper()).post {
                this.doneSilenceUtteranceIds.value = this.doneSilenceUtteranceIds.value.orEmpty() + doneId
            }
        }
    }

    private fun setupTTS() {
        textToSpeech?.language = Locale.GERMAN
        isInitialized = true

        setupSilenceUtteranceListener()
    }

    override fun speak(res: Int, onDoneCallback: () -> Unit) {
        val text = context.getString(res)
        speak(text, onDoneCallback)
    }

    override fun speak(text: String, onDoneCallback: () -> Unit) {
        textToSpeech
            ?: run {
                Timber.tag(LOG_TAG).w("Could not speak ${text} because tts was not initialized")
                onDoneCallback()
                return
            }

        // isInitialized turns true only in the engine's success callback, so calls made before
        // then finish immediately.
        if (!isInitialized) {
            Timber.tag(LOG_TAG).w("Could not speak ${text} because tts was not ready")
            onDoneCallback()
            return
        }

        Timber.tag(LOG_TAG).i("Speaking: $text")

        try {
            // For example, the text might be queued as "48213" and the silence that follows it as
            // "Silence:-9071".
            val utteranceId = Random.nextInt().toString()
            val silenceUtteranceId = "Silence:${Random.nextInt()}"

            // The silent utterance queued after the text marks the end of speaking
            val doneObserver = object : Observer<Set<String>> {
                override fun onChanged(value: Set<String>) {
                    if (value.contains(silenceUtteranceId)) {
                        Timber.tag(LOG_TAG).d("Done speaking: $text")
                        doneSilenceUtteranceIds.removeObserver(this)
                        doneSilenceUtteranceIds.value = value - silenceUtteranceId
                        onDoneCallback()
                    }
                }
            }

            // The observer is registered by a post to the main looper. The completion update is
            // posted there too, and later, so the observer is in place before its id can arrive.
            // observeForever also delivers the current set as soon as it is registered.
            Handler(Looper.getMainLooper()).post {
                this.doneSilenceUtteranceIds.observeForever(doneObserver)
            }

            // QUEUE_ADD appends after earlier utterances, so the callback waits for everything
            // already queued as well as this text.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId)
            textToSpeech.playSilentUtterance(SILENCE_DURATION, TextToSpeech.QUEUE_ADD, silenceUtteranceId)
        } catch (e: Exception) {
            onDoneCallback()
            Timber.tag(LOG_TAG).e(e, "Error speaking text: $text")
        }
    }

    companion object {
        private const val LOG_TAG = "TTSManager"

        private const val SILENCE_DURATION = 1000L
    }
}
