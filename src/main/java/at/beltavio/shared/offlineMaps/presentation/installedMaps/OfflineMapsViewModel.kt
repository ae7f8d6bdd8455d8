/*
 * Drives the offline maps screens by exposing the cached installed and installable packages and
 * running the download, delete, update, repair and update-check use cases in viewModelScope.
 * Download progress, update progress, region loading and deletion feed one MediatorLiveData that
 * reduces them to a single loading state. Failures and screen changes go out as navigation events.
 * After a download or delete, the regions are fetched again so the cache reflects the change, and
 * a download also refreshes free space and repeats the update check.
 */
package at.beltavio.shared.offlineMaps.presentation.installedMaps

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.utils.FileUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.offlineMaps.R
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.data.OfflineMapPackagesCache
import at.beltavio.shared.offlineMaps.domain.CheckForMapPackageUpdates
import at.beltavio.shared.offlineMaps.domain.DeleteMapPackage
import at.beltavio.shared.offlineMaps.domain.DownloadInstallableRegions
import at.beltavio.shared.offlineMaps.domain.DownloadMapPackage
import at.beltavio.shared.offlineMaps.domain.RepairMapPackages
import at.beltavio.shared.offlineMaps.domain.UpdateMapPackages
import at.beltavio.shared.offlineMaps.presentation.OfflineMapsIdlingResources
import com.here.sdk.core.engine.SDKBuildInformation
import com.here.sdk.maploader.CatalogUpdateInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Divisor from bytes to decimal megabytes, e.g. 2500000000 / 1000000 gives 2500; integer division
 * drops the remainder.
 */
internal const val B_IN_MB = 1000000L

class OfflineMapsViewModel(
    private val context: Application,
    private val offlineMapPackagesCache: OfflineMapPackagesCache,
    private val downloadMapPackageUseCase: DownloadMapPackage,
    private val downloadInstallableRegions: DownloadInstallableRegions,
    private val deleteMapPackage: DeleteMapPackage,
    private val updateMapPackages: UpdateMapPackages,
    private val repairMapPackages: RepairMapPackages,
    private val checkForMapPackageUpdates: CheckForMapPackageUpdates,
) :
    BaseViewModel() {

    val installableMapPackages: LiveData<List<MapPackageWrapper>> = offlineMapPackagesCache.installableMapPackages

    val installedMaps: LiveData<List<MapPackageWrapper>> = offlineMapPackagesCache.installedMaps

    object DownloadMaps : NavigationEvent
    data class DeleteConfirmation(val mapPackage: MapPackageWrapper) : NavigationEvent

    object MapRegionsLoadError : NavigationEvent
    object MapDownloadError : NavigationEvent
    object MapUpdateError : NavigationEvent
    object MapDeleteError : NavigationEvent

    val freeSpace = MutableLiveData<String>()

    val spaceUsedPercent = MutableLiveData<Int>()

    /**
     * Stays null until a check finds at least one catalog update; an empty result never sets it,
     * and a successful update resets it.
     */
    val updateAvailable = MutableLiveData<List<CatalogUpdateInfo>?>(null)

    /**
     * Null means no update or download is running, which is how the loading state knows whether to
     * show that job.
     */
    private val mapUpdateProgress = MutableLiveData<Int?>(null)
    private val mapDownloadProgress = MutableLiveData<Int?>(null)
    /**
     * True only while deletePackageRequested waits for the delete use case.
     */
    private val deletingMap: MutableLiveData<Boolean> = NonNullLiveData(false)
    /**
     * The progress stays null for region loading and deleting, which report no progress value.
     */
    data class LoadingState(val text: String, val progress: Int? = null)

    /**
     * The block reads the current value of all four sources, and the first matching branch wins,
     * so a running download hides update progress, region loading and deletion. E.g. download
     * progress 40 while regions load gives the downloading text with progress 40.
     * distinctUntilChanged then drops states that are equal as data-class values.
     */
    val loadingState: LiveData<LoadingState?> = MediatorLiveData<LoadingState?>().apply {
        addSources(
            offlineMapPackagesCache.loadingRegions,
            mapDownloadProgress,
            deletingMap,
            mapUpdateProgress
        ) {
            when {
                mapDownloadProgress.value != null -> {
                    Timber.tag(LOG_TAG).d("Download progress: ${mapDownloadProgress.value}")
                    value = LoadingState(
                        context.getString(R.string.downloading_map),
                        mapDownloadProgress.value
                    )
                }

                mapUpdateProgress.value != null -> {
                    Timber.tag(LOG_TAG).d("Update progress: ${mapUpdateProgress.value}")
                    value = LoadingState(
                        context.getString(R.string.updating_map),
                        mapUpdateProgress.value
                    )
                }

                offlineMapPackagesCache.loadingRegions.value == true -> {
                    Timber.tag(LOG_TAG).d("Loading regions")
                    value = LoadingState(
                        context.getString(R.string.downloading_regions)
                    )
                }

                deletingMap.value == true -> {
                    Timber.tag(LOG_TAG).d("Deleting map")
                    value = LoadingState(
                        context.getString(R.string.deleting_regions)
                    )
                }

                else -> value = null
            }
        }
    }.distinctUntilChanged()

    /**
     * These three calls and the prefetch each start their own coroutine, so they run independently
     * of one another.
     */
    init {
        updateFreeSpace()
        checkForUpdate()
        checkForBrokenMaps()
        //Only prefetch maps when the cache is empty
        if (offlineMapPackagesCache.installableMapPackages.value.orEmpty().isEmpty()) {
            // A cache with no list yet (a null value) counts as empty, so the regions are fetched
            // then too.
            viewModelScope.launch {
                downloadInstallableRegions(Unit)
            }
        }
    }

    private fun checkForBrokenMaps() {
        viewModelScope.launch {
            repairMapPackages(Unit)
        }
    }

    private fun checkForUpdate() {
        viewModelScope.launch {
            val result = checkForMapPackageUpdates(Unit)
            // A failed check gives null here and changes nothing; each update that was found is
            // logged with the SDK version and the catalog versions.
            result.getOrNull()?.let { updateInfoList ->
                updateInfoList.forEach { updateInfo ->
                    Timber.tag(LOG_TAG).i(
                        """
                            Map update available!
                            sdkVersion: ${SDKBuildInformation.sdkVersion().versionName}
                            installedVersion: ${updateInfo.installedCatalog.catalogIdentifier.version}
                            latestVersion: ${updateInfo.latestVersion}
                            name: ${updateInfo.installedCatalog.catalogIdentifier.hrn}
                            """.trimIndent()
                    )
                }

                // Posted only for a non-empty list, so a check that finds nothing leaves the
                // earlier value in place.
                if(updateInfoList.isNotEmpty()) {
                    updateAvailable.postValue(updateInfoList)
                }
            }
        }
    }

    fun deletePackageRequested(mapPackage: MapPackageWrapper) {
        Timber.tag(LOG_TAG).i("Deleting map ${mapPackage.title}")
        viewModelScope.launch {
            // The delete returns a result object, so a failure only posts MapDeleteError and the
            // code still reaches the decrement and the reset of deletingMap.
            OfflineMapsIdlingResources.mapLoaderIdlingResouce.increment()
            deletingMap.postValue(true)
            val result = deleteMapPackage(mapPackage.region.regionId)
            result.exceptionOrNull()?.let {
                navigationEvents.postValue(MapDeleteError)
            }
            OfflineMapsIdlingResources.mapLoaderIdlingResouce.decrement()
            deletingMap.postValue(false)
            // Fetching the regions again lets the cache drop the deleted package from the lists.
            downloadInstallableRegions(Unit) // Refresh regions
        }
    }

    fun downloadClicked() {
        navigationEvents.postValue(DownloadMaps)
    }

    fun downloadPackageRequested(mapPackage: MapPackageWrapper) {
        Timber.tag("DownloadMap").i("Starting download of map ${mapPackage.title}")
        viewModelScope.launch {
            // Each Progress item updates the loading state. A Failure item posts the error while
            // collection goes on. An exception from the flow is caught, posts the same error and
            // ends the flow.
            downloadMapPackageUseCase(mapPackage.region.regionId).catch {
                navigationEvents.postValue(MapDownloadError)
            }.collect { result ->
                when (result) {
                    // Complete needs no action here, because the cleanup after the collect runs in
                    // every case.
                    DownloadMapPackage.Result.Complete -> {}
                    is DownloadMapPackage.Result.Failure -> {
                        navigationEvents.postValue(MapDownloadError)
                    }

                    is DownloadMapPackage.Result.Progress -> {
                        mapDownloadProgress.postValue(result.progress)
                    }
                }
            }
            // Reached once the flow ends, whether by success, failure or a caught exception, so
            // the loading state falls back to the next source.
            mapDownloadProgress.postValue(null)
            updateFreeSpace()
            downloadInstallableRegions(Unit) // Refresh regions
            checkForUpdate()
        }
    }

    fun retryButtonClicked() {
        viewModelScope.launch {
            downloadInstallableRegions(Unit)
        }
    }

    fun tryDeletePackage(mapPackage: MapPackageWrapper) {
        Timber.tag(LOG_TAG).i("Try deleting map ${mapPackage.title}")
        navigationEvents.postValue(DeleteConfirmation(mapPackage))
    }

    fun updateRequested() {
        // Does nothing unless an earlier check stored updates.
        val updateInfoList = updateAvailable.value ?: return
        viewModelScope.launch {
            Timber.tag("UpdateMap").i("Updating map packages $updateInfoList")
            // Set only by the catch block, which runs when the update flow throws.
            var failed = false
            updateMapPackages(updateInfoList).catch {
                failed = true
                navigationEvents.postValue(MapUpdateError)
            }.collect { progress ->
                mapUpdateProgress.postValue(progress)
            }
            // The progress indicator is cleared once the flow ends. The update is cleared only
            // after it succeeded, so the error dialog's retry can start it again.
            mapUpdateProgress.postValue(null)
            if (!failed) updateAvailable.postValue(null)
        }
    }

    private fun updateFreeSpace() {
        // A free-space value of 1234567890 is shown as "1234 MB frei".
        freeSpace.postValue("${FileUtils.getFreeSpace() / B_IN_MB} MB frei")
        spaceUsedPercent.postValue(FileUtils.usedSpacePercent)
        Timber.tag(LOG_TAG).i("Free space: ${FileUtils.getFreeSpace() / B_IN_MB} MB")
    }

    companion object {
        private const val LOG_TAG = "OfflineMapsViewModel"
    }
}
