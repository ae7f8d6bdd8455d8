/*
 * Turns a free-text address into a Coordinate by running one HERE SDK address search and
 * suspending until its callback answers. The callback resumes the coroutine with the first
 * result's coordinates or with an IllegalStateException, which runCatching turns into a failed
 * Result. Cancelling the caller cancels the search request.
 */
package at.beltavio.shared.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.core.LanguageCode
import com.here.sdk.search.AddressQuery
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GeoCodeUseCase(private val searchEngine: SearchEngine) :
    AsyncUseCase<String, Coordinate>() {

    override suspend fun run(params: String): Result<Coordinate> = runCatching {
        suspendCancellableCoroutine { cont ->
            val searchTextQuery = AddressQuery(params)
            val searchOptions = SearchOptions().apply {
                languageCode = LanguageCode.DE_DE
                // Only the first hit is used, so one result is requested.
                maxItems = 1
            }

            val searchRequest = searchEngine.search(searchTextQuery, searchOptions) { err, results ->
                val coordinates = results?.firstOrNull()?.geoCoordinates?.toCoordinate()

                // The checks run in order: an SDK error wins over empty results, which win over a
                // result that lacks coordinates.
                if (err != null) {
                    cont.resumeWithException(IllegalStateException(err.name))
                } else if (results.isNullOrEmpty()) {
                    cont.resumeWithException(IllegalStateException("No results found."))
                } else if (coordinates == null) {
                    cont.resumeWithException(IllegalStateException("No coordinates found."))
                } else {
                    cont.resume(coordinates)
                }
            }

            cont.invokeOnCancellation {
                searchRequest.cancel()
            }
        }
    }
}
