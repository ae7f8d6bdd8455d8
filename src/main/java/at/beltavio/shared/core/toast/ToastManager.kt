/*
 * Declares two overloads taking an Int or String message, a length and a done callback.
 */
package at.beltavio.shared.core.toast

public interface ToastManager {

    public fun showToast(message: Int, length: Int = 0, done: () -> Unit = {})

    public fun showToast(message: String, length: Int = 0, done: () -> Unit = {})
}
