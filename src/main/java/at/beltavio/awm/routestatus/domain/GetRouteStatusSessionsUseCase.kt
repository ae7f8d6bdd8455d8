/*
 * Refreshes the route status sessions for the given Int parameter and returns them as domain
 * objects. It first sends pending local entries, then requests sessions for a window from the
 * start of yesterday to the end of today. It fetches each session's entries in parallel and
 * applies the returned saves and deletions to local storage. It then builds sessions from local
 * data, sorts them by earliest last change and posts them to the cache. Any exception other than
 * cancellation becomes a logged failed Result.
 */
package at.beltavio.awm.routestatus.domain

import timber.log.Timber
import at.beltavio.awm.data.toDatabaseModel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.data.RouteStatusRetrofitService
import at.beltavio.awm.routestatus.data.models.GetRouteStatusEntriesRequest
import at.beltavio.awm.routestatus.data.models.GetRouteStatusEntriesResponse
import at.beltavio.awm.routestatus.data.models.GetRouteStatusSessionsRequest
import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import java.time.ZoneId
import java.util.concurrent.CancellationException

class GetRouteStatusSessionsUseCase(
    private val localDataSource: LocalDataSource,
    private val routeStatusCache: RouteStatusCache,
    private val routeStatusRetrofitService: RouteStatusRetrofitService,
    private val sendRouteStatusEntriesUseCase: SendRouteStatusEntriesUseCase,
) : AsyncUseCase<Int, List<RouteStatusSession>>() {

    companion object {
        private const val LOG_TAG = "GetRouteStatusSessionsUseCase"
    }

    /**
     * Reports the session's local items whose needSync is false as id and date pairs, with
     * Seconds(0) when the date is null; run applies the response's toSave and toDelete lists.
     */
    private suspend fun getRouteStatusEntriesForSession(sessionKey: String): GetRouteStatusEntriesResponse {
        val entriesToSync = localDataSource.getAllRouteStatusItemsForSession(sessionKey)
            .filter { !it.needSync }
        val syncClientItems = entriesToSync.map { ApiSyncClientItem(it.id, it.date ?: Seconds(0L)) }
        val request = GetRouteStatusEntriesRequest(sessionKey, syncClientItems)
        return routeStatusRetrofitService.getRouteStatusEntries(request)
    }

    override suspend fun run(params: Int): Result<List<RouteStatusSession>> {
        val result = try {
            val now = TimeUtils.currentLocalDate
            // If today is day D, the window runs from D-1 at 00:00:00 to D at 23:59:59 in the
            // system time zone, both formatted with the API date-time formatter.
            val minRange = now.minusDays(1).atStartOfDay(ZoneId.systemDefault())
            val maxRange = now.atStartOfDay(ZoneId.systemDefault()).withHour(23).withMinute(59).withSecond(59)

            with(Timber) {
                tag(LOG_TAG)
                i("Send previous route status entries")
            }
            // Runs before the session request, so locally recorded entries are sent before the
            // server's data is read back.
            sendRouteStatusEntriesUseCase(Unit)

            with(Timber) {
                tag(LOG_TAG)
                i("Fetching route status sessions from $minRange to $maxRange")
            }
            val routeStatusSessionsResponse = routeStatusRetrofitService.getRouteStatusSessions(
                GetRouteStatusSessionsRequest(
                    params,
                    minRange.format(TimeUtils.apiDateTimeFormatter),
                    maxRange.format(TimeUtils.apiDateTimeFormatter)
                )
            )

            // Each session is paired with its own entries response, so the build step below still
            // has the session after the responses are flattened.
            val entriesResponses = routeStatusSessionsResponse.toSave.mapParallel { session ->
                session to getRouteStatusEntriesForSession(session.sessionKey)
            }

            val entriesToSave = entriesResponses.flatMap { it.second.toSave }
            val entryIdsToDelete = entriesResponses.flatMap { it.second.toDelete }

            // Local storage is updated before any session is built, because each session's entries
            // are read back from the local data source rather than taken from the response.
            localDataSource.deleteRouteStatusItemsByRemoteId(entryIdsToDelete)
            localDataSource.upsertRouteStatusEntries(entriesToSave.map { it.toDatabaseModel() })

            // Second parallel pass that does one vehicle lookup per id; a missing next collection
            // point yields a null sequence and passes a null id to the address lookup.
            val sessions = entriesResponses.mapParallel { (session, _) ->
                val vehicles = session.vehicleIds.map { localDataSource.getVehicle(it).name }
                val nextCollectionPoint = session.nextCollectionPoint
                val nextCollectionPointSequence = nextCollectionPoint?.sequence
                val nextCollectionPointAddress = localDataSource.getCollectionPointRemoteId(nextCollectionPoint?.id)?.address

                RouteStatusSession(
                    sessionKey = session.sessionKey,
                    tourId = session.tourId,
                    vehicles = vehicles,
                    nextCollectionPointSequence = nextCollectionPointSequence,
                    nextCollectionPointAddress = nextCollectionPointAddress,
                    entries = localDataSource.getAllRouteStatusItemsForSession(session.sessionKey),
                    minLastChange = TimeUtils.parseDateTimeStringToZonedDateTime(session.minLastChange),
                    maxLastChange = TimeUtils.parseDateTimeStringToZonedDateTime(session.maxLastChange)
                )
            }.sortedBy { it.minLastChange }.toList()

            with(Timber) {
                tag(LOG_TAG)
                i("Fetched ${sessions.size} route status sessions")
            }
            // Reached only on success, so observers of the cache keep their previous sessions when
            // any step above throws.
            routeStatusCache.routeStatusSessions.postValue(sessions)
            Result.success(sessions)
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Successful results pass through unchanged; failures are logged at error level and then
        // returned as they are.
        return result.onFailure {
            with(Timber) {
                tag(LOG_TAG)
                e(it, "Failed to fetch route status sessions")
            }
        }
    }
}
