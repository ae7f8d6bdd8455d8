/*
 * Holds one route status session's key, vehicle ids, tour id, change bounds and optional next
 * collection point.
 */
package at.beltavio.awm.routestatus.data.models

import java.io.Serializable

data class ApiRouteStatusSession(
    val sessionKey: String,
    val vehicleIds: List<Int>,
    val tourId: Int,
    val minLastChange: String,
    val maxLastChange: String,
    val nextCollectionPoint: NextCollectionPoint?

): Serializable {
    /**
     * Must be Serializable too, or serializing a session with a non-null next point fails.
     */
    data class NextCollectionPoint(
        val id: Int,
        val sequence: Int
    ): Serializable
}
