package at.beltavio.shared.core.application

/**
 * An application that knows whether it is in foreground (some activity started).
 */
interface CanTrackApplicationForegroundState {
    /**
     * Reports the state at the moment of the call; no change is announced.
     */
    fun isApplicationInForeground(): Boolean
}
