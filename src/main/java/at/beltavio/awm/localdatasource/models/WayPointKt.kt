/*
 * Private integer constants that repeat, code for code, the values of WayPointType and
 * WaypointMetaTag; every value here equals the enum entry of the same name, and being private and
 * top-level they can be read only within this file.
 */
package at.beltavio.awm.localdatasource.models

/**
 * Integer values of the waypoint types.
 */
private const val WAYPOINT_INT = 0
/**
 * Type codes are sparse: 1 to 5, 9, 13 to 16, 19 to 27 and 29 have no constant.
 */
private const val CROSSING_INT = 6
private const val DUMP_INT = 7
private const val BACKWARD_INT = 8
private const val ONEWAY_INT = 10
private const val OFFLOAD_START_INT = 11
private const val OFFLOAD_END_INT = 12
private const val COLLECTION_END_INT = 17
private const val BLACK_SPOT_INT = 18
private const val UNKNOWN_INT = 28
private const val TURN_LEFT_INT = 30
private const val TURN_RIGHT_INT = 31
private const val TURN_AROUND_INT = 32
private const val RIGHT_SIDE_INT = 33
private const val BOTH_SIDE_INT = 34
private const val BOTH_SIDE_START_INT = 35
private const val RIGHT_SIDE_BEGIN_INT = 36
private const val COMMENT_INT = 37
private const val PAUSE_START_INT = 38
private const val PAUSE_END_INT = 39




/**
 * Integer values of the meta information one can attach to a waypoint with an Integer tag and a String value.
 */
private const val META_UNKNOWN_INT = 0
/**
 * Meta tags, unlike type codes, run from 0 to 15 with no gaps.
 */
private const val META_NR_OF_LOADERS_INT = 1
private const val META_SETUP_DURATION_INT = 2
private const val META_TEAR_DOWN_DURATION_INT = 3
private const val META_BAG_COUNT_INT = 4
private const val META_TWO_WHEEL_COUNT_INT = 5
private const val META_FOUR_WHEEL_COUNT_INT = 6
private const val META_DUMP_WEIGHT_FIRST_FRACTION_INT = 7
private const val META_DUMP_WEIGHT_SECOND_FRACTION_INT = 8
private const val META_DUMP_WEIGHT_FIRST_FRACTION_SUM_INT = 9
private const val META_DUMP_WEIGHT_SECOND_FRACTION_SUM_INT = 10
private const val META_WEATHER_CONDITION_INT = 11
private const val META_OFFLOAD_INT = 12
/**
 * The last three names drop the _INT suffix but hold the same kind of tag code.
 */
private const val META_BIG_CONTAINER_COUNT = 13
private const val META_BACKWARD = 14
private const val META_INTERRUPTION = 15
