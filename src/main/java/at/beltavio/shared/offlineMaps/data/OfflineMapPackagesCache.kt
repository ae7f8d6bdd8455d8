/*
 * Holds the installed and installable map package lists as observable LiveData, plus a loading
 * flag that starts true.
 */
package at.beltavio.shared.offlineMaps.data

import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.livedata.NonNullLiveData

class OfflineMapPackagesCache {

    val installedMaps = MutableLiveData<List<MapPackageWrapper>>()
    val installableMapPackages = MutableLiveData<List<MapPackageWrapper>>(null)
    val loadingRegions: MutableLiveData<Boolean> = NonNullLiveData<Boolean>(true)

}
