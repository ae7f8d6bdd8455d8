/*
 * Wraps a map-loader Region so region lists sort with four named regions first and the rest
 * alphabetically under German collation, and derives a display title, a megabyte size label and a
 * flag that is true when the region has no child regions.
 */
package at.beltavio.shared.offlineMaps.data

import com.here.sdk.maploader.Region

import java.text.Collator
import java.util.Locale

data class MapPackageWrapper(val region: Region): Comparable<MapPackageWrapper> {

    /**
     * Checking this before other at each level fixes the lead order: Europa, Österreich,
     * Deutschland, Schweiz.
     */
    override fun compareTo(other: MapPackageWrapper): Int {
        if(this.region.name == "Europa") {
            return -1
        } else if(other.region.name == "Europa") {
            return 1
        } else if(this.region.name == "Österreich") {
            return -1
        } else if(other.region.name == "Österreich") {
            return 1
        } else if(this.region.name == "Deutschland") {
            return -1
        } else if(other.region.name == "Deutschland") {
            return 1
        } else if(this.region.name == "Schweiz") {
            return -1
        } else if(other.region.name == "Schweiz") {
            return 1
        } else {
            val collator = Collator.getInstance(Locale.GERMAN)
            return collator.compare(this.region.name, other.region.name)
        }
    }

    val downloadable: Boolean get() = this.region.childRegions?.isEmpty() ?: true

    /**
     * Integer division truncates, so 2,500,000 bytes shows as "2 MB".
     */
    val size: String get() = (this.region.sizeOnDiskInBytes / 1000000).toString() + " MB"

    val title: String get() = this.region.name
}
