/*
 * A driver notification entry: id, last-change time, an integer type, and an optional message,
 * sequence and fraction.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class DriverNotificationListItem(
    val id : Int,
    val lastChange  : Seconds,
    val message :  String? = null,
    val type : Int,
    val sequence : Int? = null,
    val fractionId :  Int? = null
)
