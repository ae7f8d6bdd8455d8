/*
 * Request body for the route call; lastChange is null unless the caller supplies it.
 */
package at.beltavio.awm.home.data.models

import at.beltavio.shared.core.time.Seconds

data class ApiRouteData(
    val tourId: Int,
    val lastChange: Seconds? = null,
    val forceSync: Boolean
)
