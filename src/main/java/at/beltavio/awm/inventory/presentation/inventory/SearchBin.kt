/*
 * Finds a bin by the given text, adds its collection point to the shown list if it is missing,
 * selects that point and posts an EditItem event to open the bin; text that matches no bin posts
 * BinNotFound instead.
 */
package at.beltavio.awm.inventory.presentation.inventory

import kotlinx.coroutines.delay
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import kotlin.collections.emptyList
import timber.log.Timber

internal suspend fun InventoryViewModelImpl.searchBin(text: String?) {
  if (text == null) return
  Timber.tag("InventoryViewModel")
  Timber.i("searchBin text = $text")

  // get bin from database
  val bin: Bin? = localDataSource.searchBin(text)
  if (bin == null) {
    Timber.tag("InventoryViewModel")
    Timber.i("searchBin bin not found")
    navigationEvents.postValue(InventoryViewModel.BinNotFound(text = text))
    return
  } else {
    Timber.tag("InventoryViewModel")
    Timber.i("searchBin bin = ${bin.id}")
  }

  // find collection point of bin
  var collectionPoint: CollectionPoint? = localDataSource.getCollectionPointRemoteId(bin.collectionPointId)
  if (collectionPoint == null) {
    collectionPoint = localDataSource.getCollectionPoint(bin.localCollectionPointId ?: -1)
  }
  Timber.tag("InventoryViewModel")
  Timber.i("searchBin collectionPoint = ${collectionPoint?.id}")
  // If no collection point is found, nothing is selected and no event is posted.
  if (collectionPoint == null) return

  // add found collection point
  val currentList = collectionPointList.value ?: emptyList()
  if (currentList.none { it.localId == collectionPoint.localId }) {
    collectionPointList.postValue(currentList + collectionPoint)
  }

  // show found collection point
  val scannedIdList = scannedCollectionPointIdList.value ?: emptyList()
  // An id is added only when the point was missing from currentList, which was read before the
  // post above, so only newly added points are marked as scanned.
  if (scannedIdList.none { it == collectionPoint.localId }) {
    if (currentList.none { it.localId == collectionPoint.localId }) {
      val newList = scannedIdList + collectionPoint.localId
      scannedCollectionPointIdList.postValue(newList)
    }
  }

  // postValue applies values later on the main thread, so this pause lets the posted lists arrive
  // before the selection and the EditItem event.
  delay(200)
  // select the collection point and open the bin for editing
  selectCollectionPoint(
    localCollectionPointId = bin.localCollectionPointId,
    collectionPointId = bin.collectionPointId
  )

  navigationEvents.postValue(
    InventoryViewModel.EditItem(
      remoteId = bin.id,
      localId = bin.localId,
      name = bin.name,
      chipnumber = bin.chipnumber,
      binType = bin.typeId,
      fraction = bin.fractionId,
      volume = bin.volume,
      collectionsPerYear = bin.collectionsPerYear,
      description = bin.description
    )
  )
}
