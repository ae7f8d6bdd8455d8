/*
 * Loads one vehicle through getVehicleUseCase and posts it to the vehicle LiveData; when the
 * result holds no vehicle, the error is logged instead.
 */
package at.beltavio.awm.inventory.presentation.inventory

import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import logging.LoggerHolder

internal suspend fun InventoryViewModelImpl.initializeVehicle(vehicleId: Int) {
  LoggerHolder.logger.tag("InventoryViewModel")
  LoggerHolder.logger.i("initializeVehicle vehicleId = $vehicleId")
  // The result is split into value and error, and the error is only read when the value is null.
  val (v, e) = getVehicleUseCase(vehicleId)
  when {
    v != null -> {
      vehicle.postValue(v as Vehicle)
    }
    else -> {
      LoggerHolder.logger.tag("InventoryViewModel")
      LoggerHolder.logger.e(e, "failed to initializeVehicle")
    }
  }
}
