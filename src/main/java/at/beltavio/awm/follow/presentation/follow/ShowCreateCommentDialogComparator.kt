/*
 * Orders DriverNotificationListItem values by sequence, so sequences 2 and 7 compare negative.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.DriverNotificationListItem

class ShowCreateCommentDialogComparator<T> : java.util.Comparator<Any> {
    /**
     * A null argument throws NullPointerException through !!; other types throw
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int = a?.let { left -> b?.let { right -> compareValues((left as DriverNotificationListItem).sequence, (right as DriverNotificationListItem).sequence) } }!!
}
