/*
 * Sorts driver notification items by ascending sequence, the same order as the comment comparator,
 * and compareValues ranks null lowest.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import kotlin.comparisons.compareValues

class TrackingFragmentUnsentEventsComparator : Comparator<DriverNotificationListItem> {
    override fun compare(o1: DriverNotificationListItem, o2: DriverNotificationListItem): Int =
        compareValues(o1.sequence, o2.sequence)
}
