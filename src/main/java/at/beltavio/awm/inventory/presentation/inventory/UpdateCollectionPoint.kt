/*
 * Saves the edited fields of a collection point to its local database row, found by localId, then
 * reloads the view model's data from the database.
 */
package at.beltavio.awm.inventory.presentation.inventory

import at.beltavio.awm.localdatasource.models.CollectionPoint
import logging.LoggerHolder

internal suspend fun InventoryViewModelImpl.updateCollectionPoint(collectionPoint: CollectionPoint) {
  LoggerHolder.logger.tag("InventoryViewModel")
  LoggerHolder.logger.i("updateCollectionPoint collectionPoint = $collectionPoint")
  localDataSource.updateLocalCollectionPoint(
    localId = collectionPoint.localId,
    lastChange = collectionPoint.lastChange!!,
    street = collectionPoint.street,
    housenumber = collectionPoint.housenumber,
    zipcode = collectionPoint.zipcode,
    city = collectionPoint.city,
    latitude = collectionPoint.latitude,
    longitude = collectionPoint.longitude,
    country = collectionPoint.country,
    needSync = collectionPoint.needSync,
    ownerName = collectionPoint.ownerName
  )
  loadFromDatabase()
}
