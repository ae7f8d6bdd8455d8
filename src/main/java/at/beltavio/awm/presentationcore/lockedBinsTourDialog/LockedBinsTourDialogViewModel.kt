/*
 * Loads, when the view model is created, a tour's name for the dialog title and that tour's locked
 * bins for the list, running both loads in parallel on the view model scope and publishing results
 * through LiveData. The tour id is read from the saved state each time it is used. A failed tour
 * load leaves the title empty, and a failed bin load leaves the list empty and the placeholder
 * hidden.
 */
package at.beltavio.awm.presentationcore.lockedBinsTourDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.views.BinTourListItemView
import at.beltavio.awm.presentationcore.domain.GetLockedBinsForTourUseCase
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
class LockedBinsTourDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getLockedBinsForTourUseCase: GetLockedBinsForTourUseCase,
    val localDataSource: LocalDataSource
) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "LockedBinsTourDialogViewModel"
    }
    /**
     * Throws on every access when "tourId" is absent, so the first failure surfaces inside the
     * init coroutines rather than at construction.
     */
    private val tourId: Int
        get() = (savedStateHandle.get<Int>("tourId")
            ?: throw IllegalStateException("No tourId provided to LockedBinsTourDialogFragment!"))

    val title: MutableLiveData<String> = MutableLiveData("")
    val showPlaceholder: MutableLiveData<Boolean> = MutableLiveData(false)

    val items = MutableLiveData<List<BinTourListItemView>>(listOf())

    init {
        viewModelScope.launch {
            doParallel(
                {
                    loadTour()
                },
                {
                    loadBinTourListItemViewItems()
                }
            )
        }
    }


    private suspend fun loadBinTourListItemViewItems() {
        Timber.tag(LOG_TAG)
        Timber.i("Loading locked BinTourListItemViewItems for tour with id $tourId")
        getLockedBinsForTourUseCase(tourId)
            .onSuccess {
                // Bins whose name is null sort before all named bins.
                val items = it.sortedBy { binTourListItem -> binTourListItem.binName }

                // Only a successful result updates these values, so an empty list means "no locked
                // bins" rather than "load failed".
                showPlaceholder.value = items.isEmpty()
                this.items.value = items
            }
    }

    private suspend fun loadTour() {
        Timber.tag(LOG_TAG)
        Timber.i("Loading tour with id $tourId")
        val tour: Tour
        try {
            tour = localDataSource.getTour(tourId)
        } catch (e: Exception) {
            // The title stays unchanged if the tour cannot be loaded.
            return
        }
        title.value = "Sperrliste für die Tour ${tour.name}"
    }
}
