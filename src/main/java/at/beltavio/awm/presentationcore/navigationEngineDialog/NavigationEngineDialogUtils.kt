package at.beltavio.awm.presentationcore.navigationEngineDialog

import android.content.SharedPreferences

import androidx.fragment.app.Fragment

import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment

import org.koin.android.ext.android.get

object NavigationEngineDialogUtils {

    /**
     * Gets the shared preferences for the fragment and reads the users settings for the used navigation engine
     * @param fragment [Fragment] where this method is called from
     * @param onAskForNavigationEngine will be invoked when the user wants to be asked when navigating somewhere
     * @param onDirectNavigateWithHere will be invoked when the user wants direct here navigation
     * @param onDirectNavigateWithGoogle will be invoked when the user wants to navigate with google
     */
    fun shouldAskForNavigationEngine(fragment: Fragment,
                                     onDirectNavigateWithHere: () -> Unit,
                                     onDirectNavigateWithGoogle: () -> Unit,
                                     onAskForNavigationEngine: () -> Unit){
        // The preferences instance is resolved from the Koin container rather than from the
        // context, so tests and the app must register it there.
        val preferences : SharedPreferences = fragment.get()
        val context = fragment.requireContext()
        // The stored value falls back to the navigation_engine_value string when the key was never
        // written, so a fresh install behaves as whatever that resource names.
        val navigationEngineSetting = preferences.getString(context.getString(R.string.navigation_engine), context.getString(R.string.navigation_engine_value))
        // A stored value matching none of the three option strings invokes no callback at all, so
        // the caller gets no navigation and no dialog.
        when(navigationEngineSetting) {
            context.getString(R.string.navigation_engine_ask_value) -> onAskForNavigationEngine()
            context.getString(R.string.navigation_engine_here_value) -> onDirectNavigateWithHere()
            context.getString(R.string.navigation_engine_google_value) -> onDirectNavigateWithGoogle()
        }
    }

    /**
     * Displays the dialog to select a navigation engine.
     * @param fragment The parent fragment from where this method is called
     * @param hereActionCode The action code of the here action
     * @param googleActionCode The action code of the google direction action
     * @param passedId An optional id passed on to the list dialog
     */
    fun showNavigationEngineDialog(fragment: Fragment, hereActionCode: Int, googleActionCode: Int, passedId: Int = -1){
        val title = fragment.getString(R.string.select_action)

        val items = listOf(DefaultListItem(fragment.getString(R.string.start_navigation_with_here),
                hereActionCode),
                DefaultListItem(fragment.getString(R.string.start_navigation_with_google),
                        googleActionCode))

        // The fragment is shown in the child fragment manager, so the chosen action code is
        // delivered within the calling fragment's child hierarchy.
        val listOfItemsDialogFragment = ListDialogFragment.newInstance(title, 1, items, passedId = passedId )

        listOfItemsDialogFragment.show(fragment.childFragmentManager,"ListDialogFragment")
    }
}
