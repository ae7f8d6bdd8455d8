/*
 * Names the integer codes that WayPoint.type holds, and fromInt turns a stored code back into an
 * entry.
 */
package at.beltavio.awm.localdatasource.models

enum class WayPointType(val value: Int) {
    WAYPOINT(0),
    CROSSING(6),
    DUMP(7),
    BACKWARD(8),
    ONEWAY(10),
    OFFLOAD_START(11),
    OFFLOAD_END(12),
    COLLECTION_END(17),
    BLACK_SPOT(18),
    UNKNOWN(28),
    TURN_LEFT(30),
    TURN_RIGHT(31),
    TURN_AROUND(32),
    RIGHT_SIDE(33),
    BOTH_SIDE(34),      // Left AND Right
    BOTH_SIDE_START(35),
    RIGHT_SIDE_BEGIN(36),
    COMMENT(37),
    PAUSE_START(38),
    PAUSE_END(39);

    companion object {
        fun fromInt(value: Int): WayPointType? {
            // Linear search over all entries; a code with no entry, such as 1 or 29, yields null
            // rather than an exception.
            return entries.find { it.value == value }
        }
    }
}
