/*
 * Request body asking for the latest collection event of each listed bin.
 */
package at.beltavio.awm.home.data.models

import at.beltavio.awm.networkingcore.ApiSyncClientItem

data class ApiMostRecentCollectionEventForBinsData(val binIds: List<Int>, val itemsOnClient: List<@JvmSuppressWildcards ApiSyncClientItem>)
