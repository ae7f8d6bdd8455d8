/*
 * Mutable history entry that links an employee, a vehicle, a work type and a work event as Ints;
 * the var fields, such as needSync, can change after creation.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.MilliSeconds

data class EmployeeHistory(
    val employeeId:Int,
    val vehicleId:Int,
    val workType:Int,
    val workEvent: Int,
    val time: String,
    val tourId: Int? = null,
    var mileageInKm: Double? = null,
    var compensationOvertime: Boolean? = null,
    var groupTs: MilliSeconds,
    var needSync: Boolean,
    val id: Int? = null
)
