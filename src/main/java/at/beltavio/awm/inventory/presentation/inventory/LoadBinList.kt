/*
 * Fetches the bins of one collection point from the local database and posts them to binList.
 */
package at.beltavio.awm.inventory.presentation.inventory

import at.beltavio.awm.localdatasource.models.CollectionPoint
import logging.LoggerHolder

internal suspend fun InventoryViewModelImpl.loadBinList(collectionPoint: CollectionPoint) {
  LoggerHolder.logger.tag("InventoryViewModel")
  LoggerHolder.logger.i("loadBinList for collectionPoint = $collectionPoint")
  val collectionPointRemoteId = collectionPoint.id
  val collectionPointLocalId = collectionPoint.localId
  // Both the local and the remote id are handed over, and the data source decides how they are
  // matched.
  val list = localDataSource.getCollectionPointBins(collectionPointLocalId, collectionPointRemoteId)
  binList.postValue(list)
}
