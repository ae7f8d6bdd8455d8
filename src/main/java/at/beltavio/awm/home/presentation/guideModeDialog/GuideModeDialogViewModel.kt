/*
 * Sets the contract for the guide mode dialog's view model. It holds two nullable availability
 * flags that the fragment fills from its arguments, button texts derived from those flags, and
 * click handlers that emit a Confirm event carrying the selected GuideMode.
 */
package at.beltavio.awm.home.presentation.guideModeDialog

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class GuideModeDialogViewModel : BaseViewModel() {

    abstract val hasPacManData: MutableLiveData<Boolean?>
    abstract val hasRouteData: MutableLiveData<Boolean?>

    abstract val pacManButtonText: MediatorLiveData<String>
    abstract val routeButtonText: MediatorLiveData<String>

    /**
     * The View argument is unused and defaults to null, so callers may pass it or leave it out.
     */
    abstract fun choosePacMan(@Suppress("UNUSED_PARAMETER") view: View? = null)
    abstract fun chooseRoute(@Suppress("UNUSED_PARAMETER") view: View? = null)

    data class Confirm(val guideMode: GuideMode) : NavigationEvent
}
