/*
 * Loads a tour and a vehicle for TrackingViewModel, posts both, then runs six tour-loading steps
 * at once. After all six finish, it clears the loading flag, starts the time looper and may
 * restore an interrupted tour.
 */
package at.beltavio.awm.follow.presentation.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import logging.Logging

private suspend fun CoroutineScope.initializeTourAndVehicle(
    tourId: Int,
    vehicleId: Int,
    viewModel: TrackingViewModel
) {
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("Loading tour with id $tourId and vehicle with id $vehicleId")
    // The vehicle is fetched only after the tour succeeds; a failed or null result in either fetch
    // returns early, so nothing is posted and loadingTourData stays unchanged.
    val tour = viewModel.getTourUseCase(tourId).getOrNull() ?: return
    val vehicle = viewModel.getVehicleUseCase(vehicleId).getOrNull() ?: return

    // postValue hands the value to the main thread later, so observers may not see it yet when the
    // steps below start.
    viewModel.currentTour.postValue(tour)
    viewModel.currentVehicle.postValue(vehicle)
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("Initialization: Tour and Vehicle loaded")

    val tasks = mutableListOf(
        async { loadTourStep1(viewModel, tour) },
        async { loadTourStep2(viewModel, tour) },
        async { loadTourStep3(viewModel, tour) },
        async { loadTourStep4(viewModel, tour) },
        async { loadTourStep5(viewModel, tour) },
        async { loadTourStep6(viewModel, tour) })

    // The steps run in parallel as children of this scope; awaitAll rethrows the first failure, so
    // the loading flag and looper lines below are then skipped.
    tasks.awaitAll()

    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("Initialization: Loading important data Finished")
    viewModel.loadingTourData.postValue(false)

    // The looper starts only after every step has completed and the loading flag has been posted
    // as false.
    viewModel.startTrackingTimeLooper()

    // Restores only when the preference is true; the launch is not awaited here.
    if (viewModel.tourInterruptedPreference.value) {
        launch(Dispatchers.Main) {
            restoreInterruptedTour(viewModel)
        }
    }
    tasks.awaitAll()
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("Initialization: Finished")
}
