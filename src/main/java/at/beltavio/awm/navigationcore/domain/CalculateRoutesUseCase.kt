/*
 * Calculates truck routes between a start and an end coordinate and returns them sorted by the
 * preferred optimization mode. run first checks that map data is installed. It then re-creates the
 * offline and online routing engines when the installed map packages have changed or an engine is
 * missing, and picks offline or online routing. calculateRoute builds truck options from the
 * vehicle and shared preferences and posts the params and options to the navigation cache. It then
 * turns the engine's callback into a suspending result and drops routes with critical violations
 * unless violations are allowed. Preference-backed properties are read anew on every access, so a
 * changed setting takes effect on the next calculation.
 */
package at.beltavio.awm.navigationcore.domain

import timber.log.Timber
import at.beltavio.awm.core.R as CoreR
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.navigationcore.NoRouteWithoutViolationException
import at.beltavio.awm.navigationcore.R
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.shared.core.network.NetworkUtils
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.data.OfflineMapPackagesCache
import at.beltavio.shared.offlineMaps.domain.HasMapsInstalledUseCase
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.NoticeSeverity
import com.here.sdk.routing.OfflineRoutingEngine
import com.here.sdk.routing.OptimizationMode
import com.here.sdk.routing.Route
import com.here.sdk.routing.RouteOptions
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.RoutingInterface
import com.here.sdk.routing.SectionNotice
import com.here.sdk.routing.SectionNoticeCode
import com.here.sdk.routing.Span
import com.here.sdk.routing.TruckOptions
import com.here.sdk.routing.ViolatedRestriction
import com.here.sdk.routing.Waypoint
import com.here.sdk.routing.WaypointType
import com.here.sdk.transport.HazardousMaterial
import com.here.sdk.transport.TruckSpecifications
import com.here.sdk.transport.TruckType
import com.here.sdk.transport.TunnelCategory
import com.here.time.Duration
import android.app.Application
import android.content.SharedPreferences
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The two engines and the package snapshot are instance state shared by successive run calls, so
 * reusing one instance keeps the engines alive until the installed package list changes.
 */
class CalculateRoutesUseCase(
    private var hasMapsInstalledUseCase: HasMapsInstalledUseCase,
    private val sharedPreferences: SharedPreferences,
    internal val context: Application,
    private val offlineMapPackagesCache: OfflineMapPackagesCache,
    private val navigationCache: NavigationCache,
) : AsyncUseCase<CalculateRoutesUseCase.Params, CalculateRoutesUseCase.Result>() {

    companion object {
        private const val LOG_TAG = "CalculateRoutesUseCase"

        // Violation codes which don't affect the availability of a route
        internal val IGNORED_VIOLATIONS = arrayOf(
            SectionNoticeCode.VIOLATED_START_DIRECTION,
        )
    }

    /**
     * Null until the first run; calculateRoute picks this or onlineRoutingEngine according to
     * params.offline.
     */
    private var offlineRoutingEngine: OfflineRoutingEngine? = null
    private var onlineRoutingEngine: RoutingEngine? = null
    /**
     * Compared with != (list equality) against the cache's current value at the start of every
     * run.
     */
    private var lastInstalledMapPackages: List<MapPackageWrapper> = emptyList()

    init {
        // Seeded at construction so the first run does not treat packages that were already
        // installed as a change. While the cache value stays null, run compares null with this
        // empty list and re-creates the engines on each call.
        lastInstalledMapPackages = offlineMapPackagesCache.installedMaps.value ?: emptyList()
    }

    /**
     * preferredRoute is always the first element of allRoutes after ordering.
     */
    data class Result(
        val preferredRoute: Route,
        val allRoutes: List<Route>
    )

    /**
     * routeCount includes the preferred route, so 3 asks the engine for 2 alternatives. Null
     * dangerousGoods and allowViolations both act as false. offline may still be forced to true by
     * run when there is no connection.
     */
    data class Params(
        val routeCount: Int,
        val start: Coordinate,
        val heading: Double,
        val end: Coordinate,
        val vehicle: Vehicle,
        val dangerousGoods: Boolean? = null,
        val allowViolations: Boolean? = null,
        val offline: Boolean = true,
    )

    /**
     * runCatching turns every exception thrown here, including those resumed from the routing
     * callback, into a failed Result instead of letting it propagate.
     */
    override suspend fun run(params: Params): kotlin.Result<Result> = runCatching {
        /**
         * A failed check and a false result are treated alike: the call aborts with a translated
         * NO_ROUTE_FOUND error before any engine is touched.
         */
        val dataMaps = hasMapsInstalledUseCase.invoke(Unit)
        if (dataMaps.getOrNull() != true) {
            val code = RoutingError.NO_ROUTE_FOUND
            throw CalculateNavigationRouteException(
                NavigationUtils.translateRoutingError(context, code),
                code
            )
        }

        if (offlineMapPackagesCache.installedMaps.value != lastInstalledMapPackages) {
            // Update routing engines if offline map data has changed
            Timber.tag(LOG_TAG).i("Offline map data has been updated, re-initializing offlineRoutingEngine")
            offlineRoutingEngine = OfflineRoutingEngine()
            onlineRoutingEngine = RoutingEngine()
            // The snapshot is refreshed after re-creating the engines, so the next call with the
            // same packages keeps them.
            lastInstalledMapPackages = offlineMapPackagesCache.installedMaps.value ?: emptyList()
        } else if (offlineRoutingEngine == null || onlineRoutingEngine == null) {
            // Reached on the first run when the package list still equals the snapshot taken at
            // construction.
            Timber.tag(LOG_TAG).i("Initializing offlineRoutingEngine and onlineRoutingEngine")
            offlineRoutingEngine = OfflineRoutingEngine()
            onlineRoutingEngine = RoutingEngine()
        }

        /**
         * Offline routing is used when the caller asks for it or when there is no network with
         * internet access; for example, offline = false without a connection still routes offline.
         */
        val offline = params.offline || !NetworkUtils.isConnectedToNetworkAndInternet(context)
        Timber.tag(LOG_TAG).i("Calculating route; use offline routing: $offline")

        val result = try {
            // The effective mode is passed through copy, so calculateRoute and the navigation
            // cache see the mode actually used.
            calculateRoute(params.copy(offline = offline))
        } catch (e: CalculateNavigationRouteException) {
            Timber.tag(LOG_TAG).e(e, "Error calculating route")
            // Fall back to offline routing on network errors in online mode
            if (!offline && e.isNetworkError) {
                Timber.tag(LOG_TAG).w("Error calculating route in online mode, trying offline mode")
                // Only one retry: if the offline attempt also throws, the exception leaves the
                // catch block and runCatching returns it. Exceptions of other types, such as
                // NoRouteWithoutViolationException, are never caught here and never trigger the
                // retry.
                calculateRoute(params.copy(offline = true))
            } else {
                throw e
            }
        }

        result
    }

    /**
     * Suspends until the engine's callback resumes the continuation once: with an exception for an
     * engine error or an empty filtered list, otherwise with the ordered routes.
     */
    private suspend fun calculateRoute(
        params: Params
    ) = suspendCancellableCoroutine { continuation ->
        val routeCount = params.routeCount
        val vehicle = params.vehicle
        // A null dangerousGoods is treated as no dangerous goods.
        val dangerousGoods = params.dangerousGoods ?: false

        val truckOptions = createTruckOptions(
            routeCount,
            vehicle,
            dangerousGoods
        )

        // The start is a stopover carrying the caller's heading. The remaining positional
        // arguments are passed as zero, null and a zero-second duration.
        val startWaypoint =
            Waypoint(
                params.start.toGeoCoordinate(),
                WaypointType.STOPOVER,
                0,
                params.heading,
                null,
                null,
                Duration.ofSeconds(0L)
            )
        // The destination uses the waypoint's default settings.
        val endWaypoint =
            Waypoint(params.end.toGeoCoordinate())

        // Posted before the request starts, so the cache holds these params and options even when
        // the calculation later fails.
        navigationCache.currentNavigationParams.postValue(params)
        navigationCache.currentTruckOptions.postValue(truckOptions)

        Timber.tag(LOG_TAG).i("Calculating routes for params: $params")
        // Precondition: run must have created both engines, since the selected one is dereferenced
        // with !!.
        val routingEngine: RoutingInterface? = if (params.offline) offlineRoutingEngine else onlineRoutingEngine
        val handle = routingEngine!!.calculateRoute(
            listOf(startWaypoint, endWaypoint),
            truckOptions,
            object : CalculateRouteCallback {
                // The filter runs before the error check, but a non-null error always wins and any
                // returned routes are then discarded. Null routes are handled as an empty list.
                override fun onRouteCalculated(
                    error: RoutingError?,
                    routes: List<Route>?
                ) {
                    val routeResults = routes ?: listOf()
                    Timber
                        .tag(LOG_TAG)
                        .i("Route calculation completed; with ${routeResults.size} routes; error: $error")

                    // Filter routes with critical violations
                    val filteredRoutes: List<Route> = if (params.allowViolations == true ||
                        truckRestrictionsMode != 0
                    ) {
                        // Filtering is skipped when allowViolations is true or when
                        // truckRestrictionsMode holds any non-zero value.
                        Timber.tag(LOG_TAG).i("Allowing routes with violations")
                        // Return all routes if violations are allowed
                        routeResults
                    } else {
                        // The index passed on is the route's position in the engine's result, used
                        // only in log output.
                        Timber.tag(LOG_TAG).i("Filtering routes without violations")
                        // Filter out routes with critical violations
                        routeResults.filterIndexed { index, route ->
                            // Keep only routes without a span that has a critical violation
                            // Ignore violation VIOLATED_START_DIRECTION
                            val section = route.sections
                            // A route without sections has no spans to check and is kept.
                            if (section.isEmpty()) {
                                true
                            } else {
                                // Each span is paired with its section because the span's notice
                                // indexes point into that section's notice list. find stops at the
                                // first pair whose lambda returns true.
                                val sectionViolationSpans = section.map { sec ->
                                    sec.spans.map { span -> sec to span }
                                }.flatten().find { (sec, span) ->
                                    val lastIndexes = span.noticeIndexes
                                    val lastSectionNotices = lastIndexes.map { i -> sec.sectionNotices[i] }
                                    // A notice is critical when its code is not ignored and its
                                    // severity is CRITICAL; the next line applies the same test
                                    // with INFO severity.
                                    val hasCriticalViolation = lastSectionNotices.any { sectionNotice -> sectionNotice.code !in IGNORED_VIOLATIONS && sectionNotice.severity == NoticeSeverity.CRITICAL }
                                    val hasNonCriticalViolation = lastSectionNotices.any { sectionNotice -> sectionNotice.code !in IGNORED_VIOLATIONS && sectionNotice.severity == NoticeSeverity.INFO }
                                    // Only a critical span returns true and ends the search.
                                    // Info-only spans are logged and the search continues, so one
                                    // route can log several info spans but at most one critical
                                    // span.
                                    val isLogged = if (hasCriticalViolation) {
                                        logSpanViolations(index, span, lastSectionNotices, "critical")
                                        true
                                    } else if (hasNonCriticalViolation) {
                                        logSpanViolations(index, span, lastSectionNotices, "non critical")
                                        false
                                    } else {
                                        false
                                    }
                                    isLogged
                                }
                                // The route is kept when no span had a critical notice. Example:
                                // route 0 has a span with an unignored CRITICAL notice and is
                                // dropped; route 1 has only INFO notices and is kept.
                                sectionViolationSpans == null
                            }
                        }
                    }

                    // Fatal route error
                    Timber.tag(LOG_TAG).i("Filtered routes: ${filteredRoutes.size}")
                    if (error != null) {
                        continuation.resumeWithException(
                            CalculateNavigationRouteException(
                                NavigationUtils.translateRoutingError(context, error),
                                error
                            )
                        )
                    } else if (filteredRoutes.isEmpty()) {
                        // No routes found
                        if (routeResults.isNotEmpty()) {
                            // Routes came back but all were removed by the filter, so this
                            // distinct exception lets callers tell restriction violations apart
                            // from finding no route at all.
                            continuation.resumeWithException(NoRouteWithoutViolationException())
                        } else {
                            // The engine returned no routes and no error, so the same translated
                            // NO_ROUTE_FOUND error as in run is reported.
                            val code = RoutingError.NO_ROUTE_FOUND
                            continuation.resumeWithException(
                                CalculateNavigationRouteException(
                                    NavigationUtils.translateRoutingError(context, code),
                                    code
                                )
                            )
                        }
                    } else {
                        // All ok
                        val orderedRoutes = orderRouteResultItems(filteredRoutes)

                        // filteredRoutes is non-empty in this branch, so first() always has an
                        // element.
                        continuation.resume(
                            Result(orderedRoutes.first(), orderedRoutes)
                        )
                    }
                }
            })
        // Attach the cancel handler to the continuation so that any started operation can be canceled in case the coroutine is cancelled
        continuation.invokeOnCancellation { handle.cancel() }
    }

    /**
     * Reads optimizationMode from preferences again, so a setting changed since createTruckOptions
     * ran would affect only the ordering. sortedBy is stable, so ties keep the engine's order.
     * Example: SHORTEST with lengths 12000 and 9500 puts the 9500 m route first.
     */
    internal fun orderRouteResultItems(items: List<Route>): List<Route> {
        return when (optimizationMode) {
            OptimizationMode.SHORTEST -> items.sortedBy { it.lengthInMeters }
            else -> items.sortedBy { it.duration }
        }
    }

    /**
     * The truck type is always STRAIGHT. Dimensions, weights, axles and dangerous goods are
     * applied only when the truck routing preference is on.
     */
    private fun createTruckOptions(routeCount: Int, vehicle: Vehicle, dangerousGoods: Boolean): TruckOptions {
        Timber.tag(LOG_TAG).i("Creating truck options")

        val truckOptions = TruckOptions()
        val specifications = TruckSpecifications()

        Timber.tag(LOG_TAG).i("Setting truck specifications")
        specifications.truckType = TruckType.STRAIGHT
        Timber.tag(LOG_TAG).i("Truck type: ${specifications.truckType}")

        if (useTruckRouting) {
            Timber.tag(LOG_TAG).i("Truck routing enabled")
            // Only positive values are set; a null or zero value leaves the specification field
            // unset. toInt truncates, so 7499.9 becomes 7499.
            if ((vehicle.maxWeight ?: 0f) > 0) {
                Timber.tag(LOG_TAG).i("Truck max weight: ${vehicle.maxWeight} kg")
                specifications.grossWeightInKilograms = vehicle.maxWeight!!.toInt()
            }
            if ((vehicle.length ?: 0f) > 0) {
                Timber.tag(LOG_TAG).i("Truck length: ${vehicle.length} cm")
                specifications.lengthInCentimeters = vehicle.length!!.toInt()
            }
            if ((vehicle.width ?: 0f) > 0) {
                Timber.tag(LOG_TAG).i("Truck width: ${vehicle.width} cm")
                specifications.widthInCentimeters = vehicle.width!!.toInt()
            }
            if ((vehicle.height ?: 0f) > 0) {
                Timber.tag(LOG_TAG).i("Truck height: ${vehicle.height} cm")
                specifications.heightInCentimeters = vehicle.height!!.toInt()
            }
            // maxAxleWeight is a Double, hence the 0.0 default; it is truncated the same way.
            if ((vehicle.maxAxleWeight ?: 0.0) > 0) {
                Timber.tag(LOG_TAG).i("Truck max axle weight: ${vehicle.maxAxleWeight} kg")
                specifications.weightPerAxleInKilograms = vehicle.maxAxleWeight!!.toInt()
            }
            if ((vehicle.numberOfAxles ?: 0) > 0) {
                Timber.tag(LOG_TAG).i("Truck axle count: ${vehicle.numberOfAxles}")
                specifications.axleCount = vehicle.numberOfAxles!!
            }
            // Dangerous goods are ignored entirely when truck routing is disabled, even if the
            // caller requested them.
            if (dangerousGoods) {
                Timber.tag(LOG_TAG).i("Truck dangerous goods enabled")
                // Every listed hazardous material category is declared at once rather than a
                // specific subset.
                truckOptions.hazardousMaterials = listOf(
                    HazardousMaterial.EXPLOSIVE,
                    HazardousMaterial.FLAMMABLE,
                    HazardousMaterial.GAS,
                    HazardousMaterial.COMBUSTIBLE,
                    HazardousMaterial.ORGANIC,
                    HazardousMaterial.POISON,
                    HazardousMaterial.POISONOUS_INHALATION,
                    HazardousMaterial.CORROSIVE,
                    HazardousMaterial.RADIOACTIVE,
                    HazardousMaterial.HARMFUL_TO_WATER,
                    HazardousMaterial.OTHER
                )
                // The tunnel category is set together with the hazardous materials and only in
                // this branch.
                truckOptions.linkTunnelCategory = TunnelCategory.E
            }
        } else {
            Timber.tag(LOG_TAG).i("Truck routing disabled")
        }
        // Attached in both branches; with truck routing disabled it carries only the truck type.
        truckOptions.truckSpecifications = specifications

        Timber.tag(LOG_TAG).i("Setting route options: $routeCount routes; optimization mode: $optimizationMode")
        val routeOptions = RouteOptions()
        // No clamping: routeCount 1 gives 0 alternatives, and 0 would pass -1.
        routeOptions.alternatives = routeCount - 1
        routeOptions.optimizationMode = optimizationMode
        routeOptions.enableRouteHandle = true

        truckOptions.routeOptions = routeOptions

        return truckOptions
    }

    /**
     * Stored as a string and parsed with toInt. The fallback after ?: applies only when getString
     * returns null; a non-numeric stored value makes toInt throw.
     */
    private val navigationRouteCalculationMode: Int
        get() = sharedPreferences.getString(
            context.getString(R.string.navigation_route_calculation_mode),
            context.resources.getInteger(R.integer.navigation_route_calculation_mode_value).toString()
        )?.toInt() ?: context.resources.getInteger(R.integer.navigation_route_calculation_mode_value)

    private val optimizationMode: OptimizationMode
        get() {
            // SHORTEST only when the stored mode equals the core shortest-value resource; any
            // other value, including unknown ones, yields FASTEST.
            return if (navigationRouteCalculationMode ==
                context.resources.getInteger(CoreR.integer.navigation_route_calculation_mode_shortest_value)
            ) {
                OptimizationMode.SHORTEST
            } else {
                OptimizationMode.FASTEST
            }
        }

    /**
     * Read with the same string-to-int pattern; any non-zero value disables violation filtering in
     * calculateRoute.
     */
    internal val truckRestrictionsMode: Int
        get() = sharedPreferences.getString(
            context.getString(R.string.truck_restrictions_mode),
            context.resources.getInteger(R.integer.truck_restrictions_mode_value).toString()
        )?.toInt() ?: context.resources.getInteger(R.integer.truck_restrictions_mode_value)

    /**
     * The default comes from a boolean resource when the preference is unset.
     */
    private val useTruckRouting: Boolean
        get() = sharedPreferences.getBoolean(
            context.getString(R.string.use_truck_routing),
            context.resources.getBoolean(R.bool.use_truck_routing_value)
        )

    /**
     * Converts a [ViolatedRestriction] object to a readable string representation.
     *
     * @return A readable string representation of the [ViolatedRestriction] object.
     */
    internal fun ViolatedRestriction.toReadableString(): String {
        // Each present part is appended with a trailing "; ". For example, cause "height",
        // timeDependent true and a 400 cm maximum height give "height; TimeDependent;
        // maxHeightInCentimeters: 400 cm; ". With nothing set, the result is empty.
        val stringBuilder = StringBuilder()

        if (cause.isNotBlank()) {
            stringBuilder.append("$cause; ")
        }
        if (timeDependent) {
            stringBuilder.append("TimeDependent; ")
        }
        // When details is null, all detail fields are skipped and only the cause and time flag can
        // appear.
        details?.let { details ->
            with (stringBuilder) {
                if (details.maxGrossWeightInKilograms != null) {
                    append("maxGrossWeightInKilograms: ${details.maxGrossWeightInKilograms} kg; ")
                }
                if (details.maxWeightPerAxleInKilograms != null) {
                    append("maxWeightPerAxleInKilograms: ${details.maxWeightPerAxleInKilograms} kg; ")
                }
                if (details.maxHeightInCentimeters != null) {
                    append("maxHeightInCentimeters: ${details.maxHeightInCentimeters} cm; ")
                }
                if (details.maxWidthInCentimeters != null) {
                    append("maxWidthInCentimeters: ${details.maxWidthInCentimeters} cm; ")
                }
                if (details.maxLengthInCentimeters != null) {
                    append("maxLengthInCentimeters: ${details.maxLengthInCentimeters} cm; ")
                }
                if (details.maxTunnelCategory != null) {
                    append("maxTunnelCategory: ${details.maxTunnelCategory}; ")
                }
                if (details.forbiddenTruckType != null) {
                    append("forbiddenTruckType: ${details.forbiddenTruckType}; ")
                }
                if (details.forbiddenTruckRoadTypes.isNotEmpty()) {
                    append("forbiddenTruckRoadTypes: ${details.forbiddenTruckRoadTypes}; ")
                }
                if (details.forbiddenHazardousGoods.isNotEmpty()) {
                    append("forbiddenHazardousGoods: ${details.forbiddenHazardousGoods}; ")
                }
                if (details.forbiddenAxleCount != null) {
                    append("forbiddenAxleCount: ${details.forbiddenAxleCount}; ")
                }
                if (details.forbiddenTrailerCount != null) {
                    append("forbiddenTrailerCount: ${details.forbiddenTrailerCount}; ")
                }
                // Only the time rule's string form is logged.
                details.timeRule?.let {
                    append("timeRule: ${it.timeRuleString}; ")
                }
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Writes a single info log entry per span. The violations list holds every notice of the span,
     * including ignored codes and other severities, so the logged count can exceed the number that
     * caused filtering.
     */
    private fun logSpanViolations(index: Int, span: Span, violations: List<SectionNotice>, criticalityText: String) {
        Timber.tag(LOG_TAG).i(
            with(StringBuilder()) {
                val v = violations.size
                // Assumes the span geometry has at least one vertex, since first() and last() are
                // called on it.
                val c = span.geometry.vertices
                val start = c.first().toCoordinate()
                val end = c.last().toCoordinate()
                append(
                    "Route $index has $v $criticalityText violations on section span ",
                )
                append(start)
                append(" - ")
                append(end)
                append('\n')
                append("Violations: ")
                append('\n')
                violations.forEach { violation ->
                    val code = violation.code
                    val severity = violation.severity
                    val violatedRestrictions =
                        violation.violatedRestrictions.map { it.toReadableString() }
                    append("Code: $code; Severity: $severity; ViolatedRestrictions: $violatedRestrictions")
                    append('\n')
                }

                toString()
            },
        )
    }
}
