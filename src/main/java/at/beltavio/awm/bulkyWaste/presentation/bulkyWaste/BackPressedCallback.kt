/*
 * Intercepts back presses on the bulky waste screen and asks for confirmation before leaving. A
 * yes/cancel dialog is shown. On yes, the view model's exit runs, and only from its completion
 * callback is the tour cache's initial-sync flag posted as false and navigation moved home.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import androidx.activity.OnBackPressedCallback
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.awm.core.showConfirmationDialog
import timber.log.Timber

/**
 * Passing true enables the callback from construction.
 */
internal class BackPressedCallback(private val fragment: BulkyWasteFragment) : OnBackPressedCallback(
    true
) {

    override fun handleOnBackPressed() {
        Timber.tag("BulkyWasteFragment")
        Timber.i("pressed back")
        // When the fragment has no context, the press is still consumed, but no dialog appears.
        this.fragment.context?.let {
            it.showConfirmationDialog(
                this.fragment.getString(R.string.finish_bulky_waste),
                this.fragment.getString(R.string.finish_bulky_waste_question),
                positiveButton = this.fragment.getString(R.string.yes),
                negativeButton = this.fragment.getString(R.string.cancel),
                onAction = { confirmed -> this.exitIfConfirmed(this.fragment, confirmed) }
            )
        }
    }

    private fun exitIfConfirmed(fragment: BulkyWasteFragment, confirmed: Boolean){

        if(confirmed) {
            fragment.bulkyWasteViewModel.exit {
                this.resetAndMoveHome(fragment)
            }
        }
    }

    private fun resetAndMoveHome(fragment: BulkyWasteFragment){
        fragment.tourCache.bulkyWasteTourInitialSynced.postValue(false)
        fragment.bulkyWasteNavigation.moveToHome(false)
    }
}
