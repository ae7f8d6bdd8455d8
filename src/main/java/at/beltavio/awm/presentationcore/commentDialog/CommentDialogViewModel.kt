/*
 * Holds the state of a comment dialog as LiveData for a view to bind: the comment text, quick
 * comments, images, rating, and a selected collection point and bin. The MediatorLiveData fields
 * recompute button visibility, enabled state and submit color whenever one of their sources
 * changes. Picking a bin looks up its collection point in a coroutine and replaces the selected
 * point if it differs, while picking a different collection point clears the bin. Pre-selecting
 * null starts a search for the nearest collection point of the current tour at the current
 * position.
 */
package at.beltavio.awm.presentationcore.commentDialog

import android.app.Application
import android.net.Uri
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.domain.GetNearestCollectionPointDistanceForTourUseCase
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.geo.gps.LocationManager

import kotlinx.coroutines.launch

import timber.log.Timber

class CommentDialogViewModel(
    private val context: Application,
    private val localDataSource: LocalDataSource,
    private val toastManager: ToastManager,
    private val locationManager: LocationManager,
    private val tourCache: TourCache,
    private val getNearestCollectionPointDistanceForTourUseCase: GetNearestCollectionPointDistanceForTourUseCase
) : BaseViewModel() {
    companion object {
        private const val LOG_TAG = "CommentDialogViewModel"
    }

    var currentCameraImageUri: Uri? = null

    val localCollectionPointId = MutableLiveData(-1)
    val bulkyWasteOrderItemId = MutableLiveData<Int?>()
    val useRating = MutableLiveData<Boolean>()
    val useQuickComments = MutableLiveData<Boolean>()
    val useCollectionPointsDropdown = MutableLiveData<Boolean>()
    val useBinsDropdown = MutableLiveData<Boolean>()
    val useBinIsEmptiedCheckbox = MutableLiveData<Boolean>()
    val quickComments = MutableLiveData<List<QuickCommentItem>>()
    /**
     * Starts at 1. The submit check reads only useRating, never this value.
     */
    val rating = NonNullLiveData(1)
    val selectedBin = MutableLiveData<CommentBin?>(null)
    private val preSelectedCollectionPoint = MutableLiveData<CollectionPointDistance?>(null)
    val selectedCollectionPoint = MutableLiveData<CollectionPointDistance?>(null)
    val isBinEmptied = NonNullLiveData(false)
    /**
     * Unset flags compare as false through `== true`. For example, both flags true with no bin
     * chosen gives false.
     */
    val showBinIsEmptiedCheckBox: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSources(useBinsDropdown, useBinIsEmptiedCheckbox, selectedBin) {
            it.value = useBinsDropdown.value == true && useBinIsEmptiedCheckbox.value == true && selectedBin.value != null
        }
    }

    val clearCollectionPointButtonVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSources(useCollectionPointsDropdown, selectedCollectionPoint) {
            it.value = useCollectionPointsDropdown.value == true && selectedCollectionPoint.value != null
        }
    }
    /**
     * Together with collectionPointButtonVisible this gives three states. With the dropdown on and
     * nothing pre-selected, the button is visible and enabled. With a point pre-selected, it is
     * visible but disabled. With the dropdown off and nothing pre-selected, it is hidden.
     */
    val collectionPointButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSources(useCollectionPointsDropdown, preSelectedCollectionPoint) {
            it.value = useCollectionPointsDropdown.value == true && preSelectedCollectionPoint.value == null
        }
    }
    val collectionPointButtonVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSources(useCollectionPointsDropdown, preSelectedCollectionPoint) {
            it.value = useCollectionPointsDropdown.value == true || preSelectedCollectionPoint.value != null
        }
    }
    /**
     * selectedBin is a source, so the value is re-emitted on each bin change, but the result
     * depends only on useBinsDropdown.
     */
    val binButtonVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSources(
            useBinsDropdown,
            selectedBin
        ) { it.value = useBinsDropdown.value == true }
    }
    val clearBinButtonVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSources(
            useBinsDropdown,
            selectedBin,
            collectionPointButtonVisible,
            binButtonVisible
        ) {
            // Also requires the collection point button to be visible, so the bin can only be
            // cleared while that button is shown.
            it.value = collectionPointButtonVisible.value == true
                    && useBinsDropdown.value == true
                    && selectedBin.value != null
                    && binButtonVisible.value == true
        }
    }

    val commentTerm = MutableLiveData<String>()
    val currentImages = MutableLiveData<List<CameraUtils.ImageResult>?>()

    // Submitting is possible as soon as there is a text, an image or a rating.
    private fun checkIsSubmitEnabled(
        commentTerm: String?,
        currentImages: List<CameraUtils.ImageResult>?,
        useRating: Boolean
    ): Boolean {
        // A rating alone is enough: empty text, no images and useRating true still enable
        // submitting.
        return !commentTerm.isNullOrEmpty() || !currentImages.isNullOrEmpty() || useRating
    }

    val submitColor: MediatorLiveData<Int> = MediatorLiveData<Int>().also {
        // Set once before the sources are attached, so the color has a value before any source
        // changes. With all sources unset, this is the disabled color.
        it.value = getSubmitColor(checkIsSubmitEnabled(commentTerm.value, currentImages.value, useRating.value ?: false))
        it.addSources(commentTerm, currentImages, useRating) {
            it.value =
                getSubmitColor(checkIsSubmitEnabled(commentTerm.value, currentImages.value, useRating.value ?: false))
        }
    }
    private fun getSubmitColor(enabled: Boolean) = when (enabled) {
        true -> context.getColor(R.color.colorPrimary)
        false -> context.getColor(R.color.colorButtonDisabled)
    }

    /**
     * Recomputes the same rule from the current values instead of reading submitColor, which only
     * holds a color.
     */
    fun isSubmitEnabled() = checkIsSubmitEnabled(commentTerm.value, currentImages.value, useRating.value ?: false)

    fun commentSelected(comment: QuickCommentItem) {
        // Timber.tag sets a one-time tag that applies only to the next log call on this thread, so
        // it must come directly before Timber.i.
        Timber.tag(LOG_TAG)
        Timber.i("Selected comment from list with text ${comment.text}")
        // An empty or null term becomes just the new text, since " " trims to "". For example,
        // "abc" plus "full" gives "abc full".
        commentTerm.value = ((commentTerm.value ?: "") + " ").trimStart() + comment.text
    }

    fun onBinSelected(commentBin: CommentBin?) {
        when {
            commentBin == null -> {
                selectedBin.value = null
                isBinEmptied.value = false
            }
            else -> {
                // Choosing a different bin resets the emptied flag. Re-selecting an equal bin
                // keeps it.
                if (commentBin != selectedBin.value) {
                    isBinEmptied.value = false
                }
                selectedBin.value = commentBin
                // Sets selectedCollectionPoint directly instead of calling
                // onCollectionPointSelected, which would clear selectedBin because the id differs.
                // If the lookup returns null, the current point is left unchanged.
                viewModelScope.launch {
                    val collectionPoint = localDataSource.getCollectionPointRemoteId(commentBin.collectionPointId) ?: return@launch
                    // Only a change of id replaces the point and shows the toast, so selecting a
                    // bin of the already selected point stays silent.
                    if (collectionPoint.id != selectedCollectionPoint.value?.id) {
                        selectedCollectionPoint.value = CollectionPointDistance(
                            collectionPoint.id,
                            null,
                            collectionPoint.toStringListItem()
                        )
                        toastManager.showToast("Sammelstelle wurde an ausgewählten Behälter angepasst")
                    }
                }
            }
        }
    }

    fun onCollectionPointPreSelected(collectionPointDistance: CollectionPointDistance?) {
        Timber.tag(LOG_TAG)
        Timber.i("Preselected collection point with id ${collectionPointDistance?.id}")
        // The pre-selection is stored separately from the selection so that
        // collectionPointButtonEnabled can lock the dropdown while a point is pre-selected.
        this.preSelectedCollectionPoint.value = collectionPointDistance
        selectedCollectionPoint.value = collectionPointDistance
        // With no pre-selection, the nearest point is searched for. The search silently stops if
        // there is no current tour id or no position, or if the use case yields no result.
        if (selectedCollectionPoint.value == null) {
            viewModelScope.launch {
                val tourId = tourCache.currentTourId.value ?: return@launch
                val currentLocation = locationManager.getCurrentPosition().getOrNull()?.coordinate ?: return@launch
                val input = GetNearestCollectionPointDistanceForTourUseCase.Params(tourId, currentLocation)
                getNearestCollectionPointDistanceForTourUseCase.invoke(input).getOrNull()?.let {
                    // Routed through onCollectionPointSelected so that a bin belonging to another
                    // point is cleared. preSelectedCollectionPoint stays null, so the button
                    // remains enabled.
                    onCollectionPointSelected(it)
                }
            }
        }
    }

    fun onCollectionPointSelected(collectionPointDistance: CollectionPointDistance?) {
        when (collectionPointDistance) {
            null -> {
                // Clearing the point also clears the bin, since a bin is tied to its point.
                selectedCollectionPoint.value = null
                selectedBin.value = null
            }
            else -> {
                // The same id keeps the chosen bin and only swaps in the new object.
                if (collectionPointDistance.id != selectedCollectionPoint.value?.id) {
                    selectedBin.value = null
                }
                selectedCollectionPoint.value = collectionPointDistance
            }
        }
    }

    fun quickCommentSelected(comment: String) {
        Timber.tag(LOG_TAG)
        Timber.i("Selected quick comment with text $comment")
        // Uses the same appending rule as commentSelected: a space is added only after existing
        // text.
        commentTerm.value = ((commentTerm.value ?: "") + " ").trimStart() + comment
    }

    fun toggleIsBinEmptied(view: View? = null) {
        // Flips the flag whatever argument is passed.
        isBinEmptied.value = !isBinEmptied.value
    }
}
