/*
 * Immutable record of one employee work event on a vehicle, with its time kept as a raw string.
 */
package at.beltavio.awm.foreground.domain.entities

/**
 * The tour id, mileage and overtime flag default to null, so callers may omit them.
 */
data class ApiEmployeeHistoryRecord(val employeeId: Int,
                                    val vehicleId: Int,
                                    val workType: Int,
                                    val workEvent: Int,
                                    val time: String,
                                    val tourId: Int? = null,
                                    val mileageInKm: Double? = null,
                                    val compensateOvertime: Boolean? = null)
