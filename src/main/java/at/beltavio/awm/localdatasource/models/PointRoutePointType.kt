/*
 * Maps named route point kinds to the integer codes carried in a point's type field; the codes are
 * explicit values with gaps, not ordinal positions.
 */
package at.beltavio.awm.localdatasource.models

enum class PointRoutePointType(val value: Int) {
    WEGPUNKT(0),
    RUECKWAERTS(8),
    SAMMLUNG_ENDET(17),

    LINKSABBIEGEN(30), RECHTSABBIEGEN(31), WENDEN(32), RECHTSSEITIG(33), BEIDSEITIG(34), BEIDSEITIG_BEGINN(35), RECHTSSEITIG_BEGINN(36)

}
