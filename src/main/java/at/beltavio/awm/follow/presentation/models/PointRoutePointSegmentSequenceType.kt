/*
 * Kinds of sequence a segment's var sequenceType can hold.
 */
package at.beltavio.awm.follow.presentation.models

enum class PointRoutePointSegmentSequenceType {
    None,
    Verbindung,
    Rechts,
    Beidseitig,
    Rueckwaerts,
}
