/*
 * One client item whose id and last-change text both default to null.
 */
package at.beltavio.awm.networkingcore

data class ApiSyncClientItemTimestamp(val id: Int? = null, val lastChange: String? = null)
