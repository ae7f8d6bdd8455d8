/*
 * Builds a multi-line German report of a navigation problem and writes it to the log at info
 * level. It combines the caller's Params with the current values held by the navigation, tour and
 * offline-map caches, plus app version and device data. Nothing is stored, and run only returns
 * the Result of runCatching, so an exception while reading these sources becomes a failed Result
 * instead of propagating.
 */
package at.beltavio.awm.navigation.domain

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.shared.core.usecase.UseCase
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.offlineMaps.data.OfflineMapPackagesCache
import com.here.sdk.routing.RoutePlace
import timber.log.Timber

class LogNavigationProblemUseCase(
    private val context: Context,
    private val tourCache: TourCache,
    private val navigationCache: NavigationCache,
    private val offlineMapPackagesCache: OfflineMapPackagesCache
) : UseCase<Unit, LogNavigationProblemUseCase.Params>() {

    /**
     * Read once on first use, which happens inside run's runCatching. The long version code is
     * narrowed with toInt, and falls back to 0 when there is no package manager.
     */
    private val currentVersionCode by lazy {
        context.packageManager
            ?.getPackageInfo(context.packageName, 0)
            ?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0
    }

    private val currentVersionName by lazy {
        context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
            ?: ""
    }

    data class Params(
        val problem: String,
        val address: String,
        val routeArrivalPlace: RoutePlace?
    )

    override fun run(params: Params) = runCatching {
        /**
         * Prefers the vehicle chosen for navigation and falls back to the tour's vehicle. If both
         * are null, every vehicle field prints as "null".
         */
        val vehicle = navigationCache.currentVehicleForNavigation.value
            ?: tourCache.currentVehicle.value
        val loggingParams = navigationCache.currentNavigationParams.value
        val message = buildString {
            append("----------Navigationsproblem----------").appendLine()
            append("Gemeldetes Problem: ${params.problem}").appendLine()
            append("Fahrzeug: ${vehicle?.name} (${vehicle?.id}); Gewicht: ${vehicle?.maxWeight}; Achsen-Gewicht: ${vehicle?.maxAxleWeight}; Achsen: ${vehicle?.numberOfAxles}; Länge: ${vehicle?.length}; Breite: ${vehicle?.width}; Höhe: ${vehicle?.height}").appendLine()
            append("Berechnungs Startkoordinate: ${loggingParams?.start?.latitude} - ${loggingParams?.start?.longitude}").appendLine()
            append("Berechnungs Zielkoordinate: ${loggingParams?.end?.latitude} - ${loggingParams?.end?.longitude}").appendLine()
            // The coordinate is converted twice, once per component. It prints "null - null" when
            // there is no arrival place or no map-matched coordinate.
            append("Ankunftsort Map Matched Koordinate: ${params.routeArrivalPlace?.mapMatchedCoordinates?.toCoordinate()?.latitude} - ${params.routeArrivalPlace?.mapMatchedCoordinates?.toCoordinate()?.longitude}").appendLine()
            append("Zieladresse: ${params.address}").appendLine()
            append("Gefahrengut: ${loggingParams?.dangerousGoods.toString()}").appendLine()
            append("Route mit Beschränkungen erlauben forciert: ${loggingParams?.allowViolations.toString()}").appendLine()
            append("Offline Routing: ${loggingParams?.offline.toString()}").appendLine()
            // A null map list is treated as empty, so the line ends after the colon.
            append("Installierte Karten: ${(offlineMapPackagesCache.installedMaps.value ?: emptyList()).joinToString(", ") { it.title }}").appendLine()
            append("VersionCode: '$currentVersionCode', VersionName: '$currentVersionName'").appendLine()
            append("Brand: '${Build.BRAND}', Model: '${Build.MODEL}', SDK: '${Build.VERSION.SDK_INT}', Release: '${Build.VERSION.RELEASE}'").appendLine()
            append("--------------------------------------").appendLine()
        }

        /**
         * A Timber tag applies only to the next log call on this thread, so it must come right
         * before i.
         */
        Timber.Forest.tag("NavigationViewModel")
        Timber.Forest.i(message)
    }
}
