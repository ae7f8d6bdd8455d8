package at.beltavio.awm.foreground.domain.entities

/**
 * API weighing event entity
 */
data class ApiWeighingEvent(
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val time: String,
    val latitude: Double,
    val longitude: Double,
    val weightNet: Double,
    val weightGross: Double,
    val weightTare: Double,
    val type: Int,
    val fractionId: Int? = null,
    val creationDate: String,
    val slipnumber: String? = null,
    val communityId: Int? = null,
    val communityTariffId: Int? = null,
    val comment: String? = null
)
