/*
 * Holds route status state as LiveData: the session key, the session list (starting empty, never
 * null) and the selected session, initially none.
 */
package at.beltavio.awm.routestatus.data

import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession
import at.beltavio.shared.core.livedata.NonNullLiveData

class RouteStatusCache {
    val sessionKey = MutableLiveData<String>()
    val routeStatusSessions = NonNullLiveData<List<RouteStatusSession>>(emptyList())
    val selectedRouteStatusSession = MutableLiveData<RouteStatusSession?>(null)
}
