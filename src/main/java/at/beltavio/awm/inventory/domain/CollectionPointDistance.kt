/*
 * Pairs a collection point with a distance value calculated for it.
 */
package at.beltavio.awm.inventory.domain

import at.beltavio.awm.localdatasource.models.CollectionPoint

data class CollectionPointDistance(
    val collectionPoint: CollectionPoint,
    val distance: Double,
)
