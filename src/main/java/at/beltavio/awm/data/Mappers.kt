/*
 * Copies route status entries field by field between the local database model and the API request
 * and response models.
 */
package at.beltavio.awm.data

import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import at.beltavio.awm.routestatus.data.models.ApiRouteStatusEntryRequest
import at.beltavio.awm.routestatus.data.models.ApiRouteStatusEntryResponse
import at.beltavio.shared.core.utils.TimeUtils

fun RouteStatusEntry.toApiRequestModel(): ApiRouteStatusEntryRequest {
    return ApiRouteStatusEntryRequest(
        id = id,
        latitude = latitude,
        longitude = longitude,
        vehicleId = vehicleId,
        tourId = tourId,
        collectionPointId = collectionPointId,
        sequence = sequence,
        lastChange = date?.let {
            // date is read as seconds and formatted with the API date-time formatter; when date is
            // null, the stored lastChange text is sent unchanged.
            TimeUtils.getZonedDateTimeFromSeconds(it).format(TimeUtils.apiDateTimeFormatter)
        } ?: lastChange,
        date = date,
        status = status,
        sessionKey = sessionKey
    )
}

/**
 * Every entry built from a server response gets needSync false; the request mapper sends no
 * needSync at all.
 */
fun ApiRouteStatusEntryResponse.toDatabaseModel(): RouteStatusEntry {
    return RouteStatusEntry(
        id = id,
        latitude = latitude,
        longitude = longitude,
        vehicleId = vehicleId,
        tourId = tourId,
        collectionPointId = collectionPointId,
        sequence = sequence,
        date = date,
        lastChange = lastChange,
        status = status,
        sessionKey = sessionKey,
        needSync = false
    )
}
