/*
 * Exposes the map setup state as an observable three-valued status.
 */
package at.beltavio.shared.geo.here

import kotlinx.coroutines.flow.StateFlow

interface CanInitializeHereMaps {
    enum class HereMapsStatus {
        UNINITIALIZED,
        INITIALIZED,
        FAILED,
    }

    val hereMapsStatus: StateFlow<HereMapsStatus>
}
