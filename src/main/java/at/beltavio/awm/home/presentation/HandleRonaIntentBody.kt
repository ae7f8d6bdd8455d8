/*
 * Resolves a Rona intent by its concrete type, looks up the records it names in localDataSource,
 * then hands off to the matching HomeViewModel action handler. Record and guide intents need a
 * tour, found by tourRef, and a vehicle. Navigation intents need only a vehicle, whose size and
 * weight come from the intent. A failed lookup is logged, posted to navigationEvents as a tour or
 * vehicle error, and ends the handling. Other intent types are ignored.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.core.RonaGuideData
import at.beltavio.awm.core.RonaIntent
import at.beltavio.awm.core.RonaNavigationData
import at.beltavio.awm.core.RonaRecData
import at.beltavio.awm.localdatasource.models.Vehicle
import timber.log.Timber

/**
 * Suspends on local data source lookups, so it must run in a coroutine; results show only through
 * navigationEvents or the delegated handlers.
 */
internal suspend fun HomeViewModel.handleRonaIntentBody(ronaIntent: RonaIntent) {
    when (ronaIntent) {
        is RonaRecData -> {
            val tour = localDataSource.getTourByExternalId(ronaIntent.tourRef)
            // The tour is checked first, so a request missing both tour and vehicle reports only
            // RonaTourError.
            if (tour == null) {
                Timber.tag("HomeViewModel").i("handleRonaIntent - tour (${ronaIntent.tourRef}) not found")
                navigationEvents.value = HomeViewModel.RonaTourError
            } else {
                // Vehicle external ids are looked up in this exact form, e.g. vehicleNumber 42
                // becomes "#42@rona;"; every branch builds the same pattern.
                val vehicleRef = "#${ronaIntent.vehicleNumber}@rona;"
                val vehicle = localDataSource.searchVehicleByExternalId(vehicleRef)
                if (vehicle == null) {
                    Timber.tag("HomeViewModel").i("handleRonaIntent - vehicle ($vehicleRef) not found")
                    navigationEvents.value = HomeViewModel.RonaVehicleError
                } else {
                    handleRonaActionRec(tour = tour, vehicle = vehicle)
                }
            }
        }
        is RonaGuideData -> {
            // Same tour-then-vehicle checks as the record branch; only the handler called differs.
            val tour = localDataSource.getTourByExternalId(ronaIntent.tourRef)
            if (tour == null) {
                Timber.tag("HomeViewModel").i("handleRonaIntent - tour (${ronaIntent.tourRef}) not found")
                navigationEvents.value = HomeViewModel.RonaTourError
            } else {
            val vehicleRef = "#${ronaIntent.vehicleNumber}@rona;"
            val vehicle = localDataSource.searchVehicleByExternalId(vehicleRef)
                if (vehicle == null) {
                    Timber.tag("HomeViewModel").i("handleRonaIntent - vehicle ($vehicleRef) not found")
                    navigationEvents.value = HomeViewModel.RonaVehicleError
                }else {
                    handleRonaActionGuide(tour = tour, vehicle = vehicle)
                }
            }
        }
        is RonaNavigationData -> {
            val vehicleRef = "#${ronaIntent.vehicleNumber}@rona;"
            val baseVehicle = localDataSource.searchVehicleByExternalId(vehicleRef)
            if (baseVehicle == null) {
                Timber.tag("HomeViewModel").i("handleRonaIntent - vehicle ($vehicleRef) not found")
                navigationEvents.value = HomeViewModel.RonaVehicleError
            } else {
                // Builds a new Vehicle from the stored one, replacing axle count, axle weight,
                // total weight and dimensions with the intent's values; arguments are positional,
                // so they must follow Vehicle's constructor order.
                val vehicle = Vehicle(baseVehicle.id,
                    baseVehicle.lastChange,
                    baseVehicle.name,
                    baseVehicle.plate,
                    baseVehicle.group,
                    baseVehicle.defaultDriverId,
                    baseVehicle.defaultCoDriver1Id,
                    baseVehicle.defaultCoDriver2Id,
                    baseVehicle.defaultCoDriver3Id,
                    baseVehicle.defaultCoDriver4Id,
                    ronaIntent.vehicleAxes,
                    ronaIntent.vehicleAxesMaxWeight.toDouble(),
                    ronaIntent.vehicleMaxWeight.toFloat(),
                    ronaIntent.vehicleLength.toFloat(),
                    ronaIntent.vehicleWidth.toFloat(),
                    ronaIntent.vehicleHeight.toFloat(),
                    baseVehicle.externalId)
                handleRonaActionNavigation(vehicle = vehicle)
            }
        }
        else -> {}
    }
}
