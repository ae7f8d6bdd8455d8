/*
 * Decides how the home screen starts a tour. If the view model reports an open tour mapping, it
 * builds a message and asks the user whether to continue that tour or start a new one. Otherwise
 * it goes straight to tour selection. The dialog callback is built from the fragment and the open
 * entry. onTourModeChoice either reopens the existing entry or ends it and then opens tour
 * selection.
 */
package at.beltavio.awm.home.presentation

import androidx.lifecycle.lifecycleScope
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.home.R
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.utils.TimeUtils
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class HomeFragmentSelectTourMode(private val fragment: HomeFragment) {

    companion object {
        fun onTourModeChoice(
            fragment: HomeFragment,
            vehicleHistoryTourMapping: VehicleHistoryTourMapping,
            continueSelected: Boolean
        ) {
            // Continuing passes on the mapping's vehicle, tour and mapping ids. Starting anew
            // closes the mapping inside a coroutine first, so chooseTour is called only after
            // addVehicleHistoryTourMappingEnd returns.
            if (continueSelected) {
                fragment.viewModel.startAraLdeOpen(vehicleHistoryTourMapping.vehicleId, vehicleHistoryTourMapping.tourId, vehicleHistoryTourMapping.id)
            } else {
                fragment.lifecycleScope.launch {
                    fragment.viewModel.addVehicleHistoryTourMappingEnd(
                        vehicleHistoryTourMapping.id
                    )
                    fragment.chooseTour(139)
                }
            }
        }
    }

    suspend fun selectTourMode() {
        val openLdeEntries = fragment.viewModel.getOpenVehicleHistoryTourMappingItem()

        if(openLdeEntries != null) {
            // Without an attached context no dialog can be shown, so the method returns without
            // calling chooseTour either.
            val localContext = fragment.context
                ?: return

            // Compares the open entry's vehicle with the currently selected one. A missing
            // selection differs from any non-null vehicle id.
            val vehicleChanged =
                openLdeEntries.vehicleId != (fragment.viewModel.selectedVehicle.value as Vehicle?)?.id
            // Tour and vehicle names fall back to an empty string when the lists are null or hold
            // no matching id.
            val selectedTour = fragment.viewModel.tours?.find { it.id == openLdeEntries.tourId }?.name ?: ""
            val selectedVehicle = fragment.viewModel.vehicles?.find {it.id == openLdeEntries.vehicleId }?.name ?: ""
            // Date and time are both parsed from the same begin string. A begin value that does
            // not match safeDateTimeFormatter throws DateTimeParseException here.
            val tourDate = LocalDate.parse(openLdeEntries.begin, TimeUtils.safeDateTimeFormatter).format(TimeUtils.displayDateFormatter)
            val tourTime = LocalDateTime.parse(openLdeEntries.begin, TimeUtils.safeDateTimeFormatter).format(TimeUtils.displayTimeFormatter)

            // The other-vehicle message also names the vehicle, while the same-vehicle message
            // needs only the tour, date and time.
            val openLdeMessage: String =
                if(vehicleChanged) { fragment.getString(R.string.ara_lde_existing_entry_other_vehicle_question, selectedVehicle, selectedTour, tourDate, tourTime) }
                else {fragment.getString(R.string.ara_lde_existing_entry_same_vehicle_question, selectedTour, tourDate, tourTime)}

            localContext.showConfirmationDialog(
                "",
                openLdeMessage,
                fragment.getString(R.string.ara_lde_continue_tour),
                fragment.getString(R.string.ara_lde_start_new_tour),
                true,
                @Suppress("UNCHECKED_CAST") (HomeFragmentTourInvoker(fragment, openLdeEntries) as (Boolean) -> Unit)
            )
        } else {
            fragment.chooseTour(139)
        }
    }
}
