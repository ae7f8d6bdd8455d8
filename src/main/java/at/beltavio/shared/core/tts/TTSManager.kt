/*
 * Declares speaking an Int resource or String text, with an optional completion callback.
 */
package at.beltavio.shared.core.tts

public interface TTSManager {

    public fun speak(res: Int, onDoneCallback: () -> Unit = {})
    public fun speak(text: String, onDoneCallback: () -> Unit = {})
}
