/*
 * Request body for collectionpoints-for-tour: a tour id plus the items the client holds.
 */
package at.beltavio.awm.home.data.models

import at.beltavio.awm.networkingcore.ApiSyncClientItem

data class ApiCollectionPointsForTourData(val tourId: Int, val itemsOnClient: List<@JvmSuppressWildcards ApiSyncClientItem>)
