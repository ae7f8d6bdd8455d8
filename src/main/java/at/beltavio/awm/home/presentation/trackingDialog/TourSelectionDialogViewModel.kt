/*
 * Drives a dialog in which the user picks a fraction, then a weekday, then a tour. The three
 * private selection LiveData hold all selection state. Every public text and enabled flag is a
 * MediatorLiveData derived from them, and filteredTours reloads through the use case whenever the
 * fraction or weekday changes. initialize must run first: it loads fractions before applying the
 * initial selection, so the default fraction and the fraction names can resolve. Each selection
 * also emits a NavigationEvent to the host.
 */
package at.beltavio.awm.home.presentation.trackingDialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.home.domain.GetFilteredToursUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class TourSelectionDialogViewModel(
    private val context: Application,
    private val localDataSource: LocalDataSource,
    private val getFilteredToursUseCase: GetFilteredToursUseCase
) : BaseViewModel() {
    private val selectedFractionId = MutableLiveData<Int?>()
    private val selectedWeekday    = MutableLiveData<WeekdayEnum?>()
    private val selectedTourId     = MutableLiveData<Int?>()

    val title             = MutableLiveData<String>()
    val fractions         = MutableLiveData<List<Fraction>>()
    val selectedVehicleId = MutableLiveData<Int?>()

    // Reloads the tours whenever fraction or weekday change
    val filteredTours: LiveData<List<Tour>> = MediatorLiveData<GetFilteredToursUseCase.Params>().apply {
        // Params are rebuilt from both current values whichever source fired, so a still-null
        // fraction or weekday is passed through as null; mapLatest cancels a running load when
        // newer params arrive.
        addSources(selectedFractionId, selectedWeekday) {
            this.value = GetFilteredToursUseCase.Params(selectedWeekday.value, selectedFractionId.value)
        }
    }.asFlow().mapLatest { params ->
        getFilteredToursUseCase(params).getOrEmpty().sortedBy { tour -> tour.description }
    }.asLiveData(this.viewModelScope.coroutineContext)

    val selectedFractionText = MediatorLiveData(context.getString(R.string.select_fraction)).apply {
        // Re-evaluated only when the selected id changes, not when fractions change, so it relies
        // on fractions already being loaded when the id is set; an unknown id falls back to the
        // prompt text.
        addSource(selectedFractionId) {
            this.value = fractions.value?.firstOrNull { fraction -> fraction.id == selectedFractionId.value }?.name ?: context.getString(R.string.select_fraction)
        }
    }

    val selectedWeekdayText = MediatorLiveData(context.getString(R.string.select_weekday)).apply {
        addSource(selectedWeekday) {
            this.value = selectedWeekday.value?.label ?: context.getString(R.string.select_weekday)
        }
    }

    val selectedTourText = MediatorLiveData(context.getString(R.string.select_tour)).apply {
        // Listening to filteredTours as well lets an already chosen tour get its name once the
        // reload finishes; if the id is not in the current list, the prompt text shows instead.
        addSources(selectedTourId, filteredTours) {
            val selectedTour = filteredTours.value?.firstOrNull { tour -> tour.id == selectedTourId.value }
            // Timber.tag applies only to the next log call, so it must stay directly before the d
            // call.
            Timber.tag(LOG_TAG)
            Timber.d("selectedTourId: ${selectedTourId.value}, tour: ${selectedTour}")
            this.value = selectedTour?.name ?: context.getString(R.string.select_tour)
        }
    }

    val fractionButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(fractions) {
            this.value = !it.isEmpty()
        }
    }

    /**
     * Together with the flags below, this forms a chain: weekday needs a fraction, tour needs a
     * weekday, start needs a tour. Each flag has no value until its source first emits.
     */
    val weekdayButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(selectedFractionId) {
            this.value = selectedFractionId.value != null
        }
    }

    val tourButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(selectedWeekday) {
            this.value = selectedWeekday.value != null
        }
    }

    val startButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(selectedTourId) {
            this.value = selectedTourId.value != null
        }
    }

    private fun selectInitialValues(fractionId: Int?, weekdayId: Int?, tourId: Int?) {
        // A null fraction falls back to the first loaded entry, which is the id -2 entry that
        // initialize inserts at index 0.
        this.selectedFractionId.value = fractionId ?: fractions.value?.firstOrNull()?.id
        // A null or unmatched weekdayId yields null, which keeps the tour button disabled.
        this.selectedWeekday.value    = WeekdayEnum.entries.find { weekday -> weekdayId != null && weekday.value == weekdayId }
        this.selectedTourId.value     = tourId
        // The event carries the raw arguments, not the fraction default applied above.
        navigationEvents.value        = InitialValuesSelected(fractionId, weekdayId, tourId)
    }

    fun initialize(
        initTitle: String?,
        initSelectedFractionId: Int?,
        initSelectedWeekdayId: Int?,
        initSelectedTourId: Int?,
        initSelectedVehicleId: Int?
    ) {
        // The later assignments sit inside the coroutine after the fraction load, so
        // selectInitialValues sees the loaded list.
        this.viewModelScope.launch {
            // Load Fractions
            this@TourSelectionDialogViewModel.fractions.value = localDataSource.getAllFractions().sortedBy { fraction -> fraction.name }.toMutableList().apply {
                // Inserted after sorting, so this id -2 entry always stays first whatever its
                // name.
                add(0, Fraction(-2, 0L.toSeconds(), "<KEIN FILTER>"))
            }

            this@TourSelectionDialogViewModel.title.value = initTitle ?: ""
            this@TourSelectionDialogViewModel.selectedVehicleId.value = initSelectedVehicleId
            selectInitialValues(initSelectedFractionId, initSelectedWeekdayId, initSelectedTourId)
        }
    }

    fun onFractionSelected(fractionId: Int) {
        selectedFractionId.value = fractionId
        selectedFractionId.value?.let {
            navigationEvents.value = FractionSelected(it)
        }
        // Cleared because the previous tour may not match the new filter; this also disables the
        // start button.
        selectedTourId.value = null
    }

    fun onTourSelected(tourId: Int) {
        selectedTourId.value = tourId
        selectedTourId.value?.let {
            navigationEvents.value = TourSelected(it)
        }
    }

    fun onWeekdaySelected(weekdayId: Int) {
        // An id with no matching entry sets null, emits no event and disables the tour button,
        // though the tour is still cleared below.
        selectedWeekday.value = WeekdayEnum.entries.find { weekday -> weekday.value == weekdayId }
        selectedWeekday.value?.let {
            navigationEvents.value = WeekdaySelected(weekdayId)
        }
        selectedTourId.value = null
    }

    companion object {
        private const val LOG_TAG: String = "TourSelectionDialogViewModel"
    }

    /* events */
    data class FractionSelected(val id: Int) : NavigationEvent
    data class TourSelected(val id: Int) : NavigationEvent
    data class WeekdaySelected(val id: Int) : NavigationEvent
    data class InitialValuesSelected(val fraction: Int?, val weekday: Int?, val tour: Int?) : NavigationEvent
}
