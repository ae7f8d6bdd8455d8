/*
 * Drives a drill-down list of map regions, where the list shown is posted to packages.
 * packagesChanged resets to a new top level. selectPackage either descends into a region's
 * children, saving the level shown now on a stack, or posts a DownloadPackage navigation event.
 * goBack pops one saved level, or posts Back once the stack is empty. Installed regions load once
 * in the background at creation, and until they arrive the child filter sees an empty list.
 */
package at.beltavio.shared.offlineMaps.presentation.mapSelection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.domain.GetMapDownloader
import com.here.sdk.maploader.InstalledRegion
import java.util.Stack
import kotlinx.coroutines.launch

class OfflineMapSelectionDialogViewModel constructor(
    private val getMapDownloader: GetMapDownloader
) : BaseViewModel() {
    val packages = MutableLiveData<List<MapPackageWrapper>?>()

    private val packageStack = Stack<List<MapPackageWrapper>>()
    /**
     * Mirrors the level being shown. selectPackage pushes this level onto packageStack before it
     * descends.
     */
    private val currentMapPackages =
        MutableLiveData<List<MapPackageWrapper>?>()
    private val installedRegions = NonNullLiveData<List<InstalledRegion>>(listOf())

    init {
        viewModelScope.launch {
            // A failed lookup or missing result becomes an empty list, so no child region is
            // hidden.
            installedRegions.postValue(getMapDownloader.invoke(Unit).getOrNull()?.installedRegions ?: emptyList())
        }
    }

    /**
     * Empties the stack so a later goBack goes straight to Back instead of to an old level.
     */
    private fun clear() {
        while (!packageStack.isEmpty()) {
            packageStack.pop()
        }

        packages.postValue(null)
        currentMapPackages.postValue(null)
    }

    fun goBack() {
        if (packageStack.isEmpty()) {
            navigationEvents.postValue(at.beltavio.shared.core.viewmodel.NavigationEvent.Back)
        } else {
            val previousLevelPackages = packageStack.pop()
            currentMapPackages.postValue(previousLevelPackages)
            packages.postValue(previousLevelPackages.toList())
        }
    }

    fun packagesChanged(mapPackages: List<MapPackageWrapper>) {
        clear()
        packages.postValue(mapPackages.toList())
        currentMapPackages.postValue(mapPackages.toList())
    }

    fun selectPackage(mapPackage: MapPackageWrapper, forceDownload: Boolean) {
        // Leaf regions, including null childRegions, and forced selections go to download instead
        // of drill-down.
        if (mapPackage.region.childRegions?.isNotEmpty() == true && !forceDownload) {
            packageStack.push(currentMapPackages.value)

            val currentChildRegions = (mapPackage.region.childRegions ?: emptyList())

            // Drops children whose regionId matches an installed region. For example, three
            // children with one installed leaves two rows.
            val filteredChildRegions = currentChildRegions
                .filter {newRegion -> installedRegions.value.none { it.regionId == newRegion.regionId } }
                .map { MapPackageWrapper(it) }

            currentMapPackages.postValue(filteredChildRegions)
            packages.postValue(filteredChildRegions.toList())
        } else {
            navigationEvents.postValue(                    DownloadPackage(
                mapPackage
            )
            )
        }
    }

    data class DownloadPackage(val packageWrapper: MapPackageWrapper) : NavigationEvent
}
