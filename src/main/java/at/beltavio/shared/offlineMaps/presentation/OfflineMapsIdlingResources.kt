/*
 * Shares one counting idling resource, raised and lowered around map deletion.
 */
package at.beltavio.shared.offlineMaps.presentation

import at.beltavio.shared.core.test.SafeCountingIdlingResource

internal object OfflineMapsIdlingResources {

    val mapLoaderIdlingResouce = SafeCountingIdlingResource("MapLoader")
}
