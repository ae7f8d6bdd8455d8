/*
 * Request body selecting bins by collection point id, plus the items the client already holds.
 */
package at.beltavio.awm.home.data.models

import at.beltavio.awm.networkingcore.ApiSyncClientItem

data class ApiBinsForCollectionPointsData(val cpIds: List<@JvmSuppressWildcards Int>, val itemsOnClient: List<@JvmSuppressWildcards ApiSyncClientItem>)
