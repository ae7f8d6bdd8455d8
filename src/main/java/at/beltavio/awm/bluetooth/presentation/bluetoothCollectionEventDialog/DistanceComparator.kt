/*
 * Orders collection point distances ascending by distance, so the nearest comes first.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import at.beltavio.awm.presentationcore.models.CollectionPointDistance

internal class DistanceComparator : Comparator<CollectionPointDistance> {
    override fun compare(a: CollectionPointDistance, b: CollectionPointDistance): Int {
        // A negative result means a is nearer than b.
        return compareValues(a.distance, b.distance)
    }

}
