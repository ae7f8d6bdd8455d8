/*
 * Holds the radius that RequestCollectionPointsUseCase uses to size its search box.
 */
package at.beltavio.awm.inventory.domain

data class RequestCollectionPointsParams(
    val collectionPointRadius: Int
)
