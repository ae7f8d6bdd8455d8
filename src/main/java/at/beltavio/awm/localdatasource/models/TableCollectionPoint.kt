/*
 * Bundles one collection point with its tour, bins, bin fractions and latest collection events
 * into a single serializable value.
 */
package at.beltavio.awm.localdatasource.models

import java.io.Serializable

/**
 * Java serialization succeeds only if every nested model object held here is itself serializable.
 */
data class TableCollectionPoint(
    val pointRoutePointId: Int? = null,
    val tour: CollectionPointTour,
    val point: CollectionPoint,
    val bins: List<Bin>,
    val binFractions: List<Fraction>,
    val latestCollectionEvents: List<CollectionEvent>,
    var address: String = "",
    val isSelected: Boolean = false
) : Serializable
