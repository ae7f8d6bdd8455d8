package at.beltavio.awm.core

/**
 * This enum describes the use case for the current running task.
 */
enum class DeviceInfoUseCase(val value: Int) {
    Unknown(0),
    Recording(1),
    RouteGuideArrow(2),
    RouteGuideList(3),
    BulkyWaste(4),
    Orders(5),
    Inventory(6),
    Navigation(7),
    Ara(8)
    ;

    /**
     * Recording, both route-guide modes and Ara count as being in a tour. Every other case,
     * including Unknown, does not.
     */
    fun isInTour(): Boolean = when(this) {
        Recording, RouteGuideArrow, RouteGuideList, Ara -> true
        else -> false
    }

}
