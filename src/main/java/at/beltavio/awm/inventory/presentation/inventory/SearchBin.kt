package at.beltavio.awm.inventory.presentation.inventory

import kotlinx.coroutines.delay
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import kotlin.collections.emptyList
import logging.LoggerHolder

internal suspend fun InventoryViewModelImpl.searchBin(text: String?) {
  if (text == null) return
  LoggerHolder.logger.tag("InventoryViewModel")
  LoggerHolder.logger.i("searchBin text = $text")

  // get bin from database
  val bin: Bin? = localDataSource.searchBin(text)
  if (bin == null) {
    LoggerHolder.logger.tag("InventoryViewModel")
    LoggerHolder.logger.i("searchBin bin not found")
    navigationEvents.postValue(InventoryViewModel.BinNotFound(binString = text))
    return
  } else {
    LoggerHolder.logger.tag("InventoryViewModel")
    LoggerHolder.logger.i("searchBin bin = ${bin.id}")
  }

  // find collection point of bin
  var collectionPoint: CollectionPoint? = localDataSource.getCollectionPointRemoteId(bin.collectionPointId)
  if (collectionPoint == null) {
    collectionPoint = localDataSource.getCollectionPoint(bin.localCollectionPointId ?: -1)
  }
  LoggerHolder.logger.tag("InventoryViewModel")
  LoggerHolder.logger.i("searchBin collectionPoint = ${collectionPoint?.id}")
  if (collectionPoint == null) return

  // add found collection point
  val currentList = collectionPointList.value ?: emptyList()
  // Compares by localId so a collection point found twice is added to the list only once.
  if (currentList.none { it.localId == collectionPoint.localId }) {
    collectionPointList.postValue(currentList + collectionPoint)
  }

  // show found collection point
  val scannedIdList = scannedCollectionPointIdList.value ?: emptyList()
  if (scannedIdList.none { it == collectionPoint.localId }) {
    // This checks the list from before the post above, so an id is marked scanned only when its
    // collection point was newly added here.
    if (currentList.none { it.localId == collectionPoint.localId }) {
      val newList = scannedIdList + collectionPoint.localId
      scannedCollectionPointIdList.postValue(newList)
    }
  }

  // Waits 200 ms so the posted list changes can reach observers before selection and navigation.
  delay(200)
  // select the collection point and open the bin for editing
  selectCollectionPoint(
    collectionPointLocalId = bin.localCollectionPointId,
    collectionPointId = bin.collectionPointId
  )

  navigationEvents.postValue(
    InventoryViewModel.EditItem(
      binRemoteId = bin.id,
      binLocalId = bin.localId,
      name = bin.name,
      chipnumber = bin.chipnumber,
      typeId = bin.typeId,
      fractionId = bin.fractionId,
      volume = bin.volume,
      collectionsPerYear = bin.collectionsPerYear,
      description = bin.description
    )
  )
}
