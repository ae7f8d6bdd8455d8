/*
 * Turns a coordinate into one Place by asking the HERE SearchEngine for a reverse geocode and
 * turning its callback into a suspend call. run suspends inside suspendCancellableCoroutine and
 * starts the search. When the callback fires, it resumes with the first place or throws an
 * IllegalStateException named after the SearchError. Cancelling the coroutine cancels the search
 * handle, and any exception becomes Result.failure.
 */
package at.beltavio.shared.domain

import timber.log.Timber
import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.LanguageCode
import com.here.sdk.search.Place
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchError
import com.here.sdk.search.SearchOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class ReverseGeoCodeUseCase(private val searchEngine: SearchEngine) : AsyncUseCase<GeoCoordinates, Place>() {
    override suspend fun run(params: GeoCoordinates): Result<Place> {

        return try {

            val result = suspendCancellableCoroutine { cont ->
                with(Timber) {
                    tag(LOG_TAG)
                    i("Reverse geocode $params")
                }

                val options = SearchOptions().apply {
                    languageCode = LanguageCode.DE_DE
                    // Only the first place is ever used, so one result is enough.
                    maxItems = 1
                }
                val searchHandle = searchEngine.search(params, options, object : SearchCallback {
                    override fun onSearchCompleted(searchError: SearchError?, places: List<Place>?) {
                        if (searchError != null) {
                            with(Timber) {
                                tag(LOG_TAG)
                                e("there was an error to geocode: $searchError")
                            }
                            // The coroutine may already be cancelled when the SDK answers late,
                            // and resuming a continuation that is no longer active must be
                            // avoided.
                            if (cont.isActive) {
                                cont.resumeWithException(IllegalStateException(searchError.name))
                            }
                        } else {
                            val place = places.orEmpty().firstOrNull()
                            with(Timber) {
                                tag(LOG_TAG)
                                i("Finished reverse geocode, got place: $place")
                            }
                            // An answer without places fails like the SDK's own no-results error.
                            if (cont.isActive) {
                                if (place != null) cont.resume(place)
                                else cont.resumeWithException(IllegalStateException(SearchError.NO_RESULTS_FOUND.name))
                            }
                        }
                    }
                })

                // This is registered after search() returns, so the handle exists when
                // cancellation runs.
                cont.invokeOnCancellation {

                    searchHandle.cancel()
                }
            }

            Result.success<Place>(result)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {

        private const val LOG_TAG = "ReverseGeoCodeUseCase"

    }
}
