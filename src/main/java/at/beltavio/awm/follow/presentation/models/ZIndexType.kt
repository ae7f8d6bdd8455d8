/*
 * Item kinds for z-indexing; no z values are stored, so reordering the constants changes their
 * ordinals.
 */
package at.beltavio.awm.follow.presentation.models

import java.io.Serializable

enum class ZIndexType(): Serializable {
    BEST_SEGMENT,
    VEHICLE_MARKER,
    BACKWARDS,
    COLLECTION_POINT_OPEN,
    COLLECTION_POINT_SKIPPED,
    COLLECTION_POINT_PROCESSED,
    ROUTE,
    BACKWARDS_ROUTE,
    NAVIGATION,
    CIRCLE,
}
