/*
 * Turns the traffic-aware DynamicRoutingEngine into a cold Flow. Collecting it with a current
 * route starts the engine. Each better route the engine reports is emitted, and cancelling the
 * collector stops the engine. Routing errors are only logged and never end the flow. An exception
 * thrown upstream is logged by catch, and the flow then completes without rethrowing it.
 */
package at.beltavio.awm.navigationcore.domain

import at.beltavio.shared.core.usecase.FlowUseCase
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngine
import com.here.sdk.trafficawarenavigation.DynamicRoutingEngineOptions
import com.here.sdk.trafficawarenavigation.DynamicRoutingListener
import com.here.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class SearchForBetterRouteUseCase : FlowUseCase<Route, Route>() {

    override fun run(params: Route): Flow<Route> = callbackFlow {
        // Timber.tag applies only to the next log call on this thread, so it is set again before
        // every log below.
        Timber.tag(LOG_TAG)
        Timber.i("SearchForBetterRouteUseCase: Start searching for a better route.")

        // Dynamic rerouting takes a custom options.
        val dynamicRoutingOptions = DynamicRoutingEngineOptions()

        // Alter any of your preferred options, which are considered during the rerouting.
        dynamicRoutingOptions.minTimeDifference = Duration.ofMinutes(1)
        // This percentage threshold and the one-minute minimum above decide how much an
        // alternative must improve before the engine reports it as better.
        dynamicRoutingOptions.minTimeDifferencePercentage = 1.0
        // While running, the engine checks the route against current traffic every five minutes.
        dynamicRoutingOptions.pollInterval = Duration.ofMinutes(5)

        Timber.tag(LOG_TAG)
        Timber.i("DynamicRoutingEngine: Starting DynamicRoutingEngine.")

        val routingEngine = DynamicRoutingEngine(dynamicRoutingOptions)
        // start begins monitoring params. The listener callbacks come from the engine rather than
        // from the flow's coroutine, so they push values with non-suspending calls.
        routingEngine.start(params, object : DynamicRoutingListener {
            override fun onBetterRouteFound(
                newRoute: Route,
                etaDifferenceInSeconds: Int,
                distanceDifferenceInMeters: Int
            ) {
                Timber.tag(LOG_TAG)
                Timber.i(
                    """
                    DynamicRoutingEngine: Better route found.
                    DynamicRoutingEngine: etaDifferenceInSeconds: $etaDifferenceInSeconds.
                    DynamicRoutingEngine: distanceDifferenceInMeters: $distanceDifferenceInMeters.
                """.trimIndent()
                )
                // trySend does not suspend, which a plain callback needs. Each route found becomes
                // the next value the collector receives.
                trySend(newRoute)
            }

            // Errors are logged but neither sent nor used to close the channel, so the flow keeps
            // waiting for later polls.
            override fun onRoutingError(routingError: RoutingError) {
                Timber.tag(LOG_TAG)
                Timber.e("onRoutingError: $routingError")
            }
        })

        // awaitClose keeps the callbackFlow open until the collector cancels or the channel
        // closes, and callbackFlow requires it. Its block is the only place the engine is stopped.
        awaitClose {
            Timber.tag(LOG_TAG)
            Timber.i("DynamicRoutingEngine: Stopping DynamicRoutingEngine.")
            routingEngine.stop()
        }
    }.catch {
        Timber.tag(LOG_TAG)
        Timber.e(it)
    }

    companion object {
        private const val LOG_TAG = "SearchForBetterRouteUseCase"
    }

}
