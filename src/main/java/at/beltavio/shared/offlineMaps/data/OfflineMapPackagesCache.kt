package at.beltavio.shared.offlineMaps.data

import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.livedata.NonNullLiveData

import com.here.sdk.maploader.Region

class OfflineMapPackagesCache {

    val installedMaps = MutableLiveData<MutableList<Region>>()
    /**
     * Stays null until the installable packages have been fetched.
     */
    val installableMapPackages = MutableLiveData<MutableList<MapPackageWrapper>?>(null)
    /**
     * Starts true, so loading is shown until regions arrive.
     */
    val loadingRegions: MutableLiveData<Boolean> = NonNullLiveData<Boolean>(true)

}
