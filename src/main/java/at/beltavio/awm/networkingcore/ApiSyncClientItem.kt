/*
 * One client item: an optional id, null by default, and its last change in Seconds.
 */
package at.beltavio.awm.networkingcore

import at.beltavio.shared.core.time.Seconds

data class ApiSyncClientItem(val id: Int? = null, val lastChange: Seconds)
