/*
 * Turns a route into traffic overlay segments: every span of every section becomes its polyline
 * paired with a jam level bucketed from the span's jam factor, and spans rated NO_JAM are dropped
 * so only congested stretches remain. On success the count is logged at info level and the full
 * list at debug level.
 */
package at.beltavio.awm.navigationcore.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.core.GeoPolyline
import com.here.sdk.routing.Route
import timber.log.Timber

class GenerateTrafficPolylineDataUseCase: AsyncUseCase<Route, List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData>>() {

    companion object {
        private const val LOG_TAG = "GenerateTrafficPolylineData"
    }

    override suspend fun run(params: Route): Result<List<TrafficSpeedLineData>> {
        return runCatching {
            val trafficLines = mutableListOf<TrafficSpeedLineData>()

            params.sections.forEach { section ->
                section.spans.forEach { span ->
                    val trafficSpeed = span.trafficSpeed
                    val geometry = span.geometry
                    val jamFactor = getTrafficJamFactor(trafficSpeed.jamFactor)

                    trafficLines.add(TrafficSpeedLineData(geometry, jamFactor))
                }
            }

            // Spans are classified first and filtered afterwards, so the result is an empty list
            // when every span is NO_JAM.
            trafficLines.filter { it.jamFactor != JamFactor.NO_JAM }
        }.also { result ->
            result.getOrNull()?.let { generatedData ->
                Timber.tag(LOG_TAG).i("Generated traffic polyline data for route with ${generatedData.size} sections")
                Timber.tag(LOG_TAG).d("Generated traffic polyline data: $generatedData")
            }
        }
    }

    private fun getTrafficJamFactor(jamFactor: Double?): JamFactor {
        // The buckets are half-open: for example, null or 4.9 gives NO_JAM, 5.0 up to just below 9
        // gives LOW_JAM, 9.5 gives MEDIUM_JAM, and 10 or more gives HIGH_JAM.
        return if(jamFactor == null || jamFactor < 5) {
            JamFactor.NO_JAM
        } else if(jamFactor < 9) {
            JamFactor.LOW_JAM
        } else if(jamFactor < 10) {
            JamFactor.MEDIUM_JAM
        }  else {
            JamFactor.HIGH_JAM
        }
    }

    enum class JamFactor {
        NO_JAM,
        LOW_JAM,
        MEDIUM_JAM,
        HIGH_JAM
    }

    data class TrafficSpeedLineData(val line: GeoPolyline, val jamFactor: JamFactor)
}
