/*
 * Orders collection events ascending by recordMillis, so earlier recordings sort first.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import at.beltavio.awm.localdatasource.models.CollectionEvent

internal class RecordMillisComparator : Comparator<CollectionEvent> {
    override fun compare(a: CollectionEvent, b: CollectionEvent): Int {
        // A negative result puts a before b.
        return compareValues(a.recordMillis, b.recordMillis)
    }

}
