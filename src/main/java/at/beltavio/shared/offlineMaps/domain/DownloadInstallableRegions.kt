package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.data.OfflineMapPackagesCache
import at.beltavio.shared.offlineMaps.presentation.OfflineMapsIdlingResources
import timber.log.Timber
import com.here.sdk.core.LanguageCode
import com.here.sdk.maploader.InstalledRegion
import com.here.sdk.maploader.Region

/**
 * This use case loads all downloadable maps from
 * the here map server.
 * It stores the downloadable maps that are not installed yet inside the [OfflineMapPackagesCache].
 * It also stores the installed maps of the device.
 */
class DownloadInstallableRegions(
    private val getMapDownloader: GetMapDownloader,
    private val offlineMapPackagesCache: OfflineMapPackagesCache
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        private const val LOG_TAG = "DownloadInstallableRegions"
    }

    /**
     * Extracts all the regions from here map api that have no child regions and are marked as installed.
     */
    private fun extractInstalledRegions(
        mapRegions: List<Region>,
        installedRegions: List<InstalledRegion>
    ): List<Region> {
        return mapRegions
            .map { recursiveGetInstalledRegions(it) }
            .flatten()
            .filter { region ->
                return@filter (installedRegions.isNotEmpty() && installedRegions.any { it.regionId == region.regionId })
            }
    }

    private fun recursiveGetInstalledRegions(region: Region): List<Region> {
        val installedRegions = mutableListOf<Region>()

        // A region with null or empty children is a leaf. Only leaves are matched against
        // installed ids, so a country split into two states yields the two states, not the
        // country.
        if ((region.childRegions ?: emptyList()).isEmpty()) {
            installedRegions.add(region)
        } else {
            // call recursively until there are no more child regions
            region.childRegions?.forEach { childRegion ->
                if (childRegion.childRegions?.size == 0) {
                    installedRegions.add(childRegion)
                } else {
                    installedRegions.addAll(recursiveGetInstalledRegions(childRegion))
                }
            }
        }

        return installedRegions
    }

    override suspend fun run(params: Unit): Result<Unit> {
        return runCatching {
            val downloader = getMapDownloader.invoke(Unit).getOrThrow()

            // show loading indicator
            OfflineMapsIdlingResources.mapLoaderIdlingResouce.increment()
            // postValue is used so the flag can be set from any thread.
            offlineMapPackagesCache.loadingRegions.postValue(true)

            // The increment above is matched by the decrement in this callback, which runs before
            // the error check so both paths release it.
            downloader.getDownloadableRegions(LanguageCode.DE_DE) { e, list ->
                // remove loading indicator
                offlineMapPackagesCache.loadingRegions.postValue(false)

                // mark the map loader as idle
                OfflineMapsIdlingResources.mapLoaderIdlingResouce.decrement()

                if (e != null) {
                    Timber.tag(LOG_TAG)
                    Timber.e("Could not load map regions. $e")
                    return@getDownloadableRegions
                }

                // A null region list is treated as empty and clears both cached lists.
                val regions = list ?: emptyList()
                val installedRegions = downloader.installedRegions

                // Fetch all regions from here map api and extract all the installed regions from there.
                val installedMapRegions = extractInstalledRegions(regions, installedRegions)
                offlineMapPackagesCache.installedMaps.postValue(
                    installedMapRegions.map { MapPackageWrapper(it) }
                )
                // Only top-level regions are filtered. A top-level region is dropped only when it
                // is itself an installed leaf.
                offlineMapPackagesCache.installableMapPackages.postValue(
                    regions.filter { region ->
                        return@filter !(installedMapRegions.isNotEmpty() && installedMapRegions.any { it.regionId == region.regionId })
                    }.map {
                        MapPackageWrapper(it)
                    }
                )
            }

            // Returns success before the callback fires. Results and load errors only reach the
            // cache and the log.
            Unit
        }
    }
}
