/*
 * Holds the list of items the client has, each with a Seconds change time.
 */
package at.beltavio.awm.networkingcore

data class ApiSyncClientData(val itemsOnClient: List<ApiSyncClientItem>)
