/*
 * Names the integer tags that WayPoint.metaTag holds, paired with a String in metaValue.
 */
package at.beltavio.awm.localdatasource.models

enum class WaypointMetaTag(val value: Int) {
    /**
     * Codes run 0 to 15 without gaps, and unlike WayPointType no fromInt lookup is defined here.
     */
    UNKNOWN(0),
    NR_OF_LOADERS(1),
    SETUP_DURATION(2),
    TEAR_DOWN_DURATION(3),
    BAG_COUNT(4),
    TWO_WHEEL_COUNT(5),
    FOUR_WHEEL_COUNT(6),
    DUMP_WEIGHT_FIRST_FRACTION(7),
    DUMP_WEIGHT_SECOND_FRACTION(8),
    DUMP_WEIGHT_FIRST_FRACTION_SUM(9),
    DUMP_WEIGHT_SECOND_FRACTION_SUM(10),
    WEATHER_CONDITION(11),
    OFFLOAD(12),
    BIG_CONTAINER_COUNT(13),
    BACKWARD(14),
    INTERRUPTION(15)
}
