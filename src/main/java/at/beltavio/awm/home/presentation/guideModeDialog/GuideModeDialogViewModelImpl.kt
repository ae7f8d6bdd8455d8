/*
 * Implements the guide mode view model. Each availability flag feeds a MediatorLiveData that turns
 * the flag into an enabled or a disabled string resource. The choose methods post a Confirm event
 * only when the matching flag is true. The flags start with no value, so neither button text is
 * set until the fragment assigns the flags.
 */
package at.beltavio.awm.home.presentation.guideModeDialog

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.R

class GuideModeDialogViewModelImpl constructor(
    val sharedPreferences: SharedPreferences,
    val tourCache: TourCache,
    val context: Application
) : GuideModeDialogViewModel() {

    override val hasPacManData = MutableLiveData<Boolean?>()
    override val hasRouteData = MutableLiveData<Boolean?>()

    override val pacManButtonText = MediatorLiveData<String>().apply {
        // The mediator recomputes only while it has an active observer, and a null or false flag
        // yields the disabled text.
        addSource(hasPacManData) { value = updatePacManButtonText(it) }
    }
    override val routeButtonText = MediatorLiveData<String>().apply {
        addSource(hasRouteData) { value = updateRouteButtonText(it) }
    }

    override fun choosePacMan(view: View?) {
        // A null flag counts as no data, so a click before the arguments are applied emits
        // nothing.
        if (hasPacManData.value != true) return
        navigationEvents.value = Confirm(guideMode = GuideMode.PacMan)
    }

    override fun chooseRoute(view: View?) {
        if (hasRouteData.value != true) return
        navigationEvents.value = Confirm(guideMode = GuideMode.Route)
    }

    private fun updatePacManButtonText(hasData: Boolean?): String {
        return if (hasData == true) context.getString(R.string.follow_mode_pac_man_enabled)
        else context.getString(R.string.follow_mode_pac_man_disabled)
    }

    private fun updateRouteButtonText(hasData: Boolean?): String {
        return if (hasData == true) context.getString(R.string.follow_mode_route_enabled)
        else context.getString(R.string.follow_mode_route_disabled)
    }

    companion object {
        const val TAG = "GuideModeDialogViewMode"
    }

}
