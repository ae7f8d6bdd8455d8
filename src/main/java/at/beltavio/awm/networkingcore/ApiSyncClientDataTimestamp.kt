/*
 * The same list of client items, but with change times as nullable strings.
 */
package at.beltavio.awm.networkingcore

data class ApiSyncClientDataTimestamp(val itemsOnClient: List<ApiSyncClientItemTimestamp>)
