/*
 * Drives the running app from Home into each dialog and checks what the dialog shows or what it
 * leaves behind: Home's selected vehicle text, the nav controller's destination, the open employee
 * histories in LocalDataSource, or the device id in the default shared preferences. Each test
 * starts with reachHome and uses the helpers of SharedUiTestBase to click, pick list rows and
 * wait. The idle(n) calls between steps give the main looper turns, so that dialogs open, lists
 * load and navigation settles before the next assertion. Preferences a test needs are committed
 * before reachHome, so they are set when the app starts.
 */
package at.beltavio.awm.presentationcore

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import at.beltavio.awm.R
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeBinding
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The dialogs Home opens: vehicle list, password, employees, app info, progress; the device id's text entry in settings. */
class HomeDialogsTest : SharedUiTestBase() {
    @Test
    fun listDialogFindsAVehicleBySearchAndHomeTakesIt() {
        val (activity) = reachHome()
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        idle(4)
        val dialog = fragment<ListDialogFragment>(activity)
        // Typing into the search field filters the vehicle list, so only rows containing "LKW 2"
        // should remain.
        dialog.requireView().findViewById<EditText>(at.beltavio.shared.presentation.R.id.search_input).setText("LKW 2")
        val rows = listRows(dialog)
        // idleUntil idles up to 100 times and stops idling once exactly one row is left. If the
        // list never narrows, the assertion below fails.
        idleUntil(100) { rows.adapter!!.itemCount == 1 }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.clickRow(0)
        idle(8)
        // texts() collects every text under the selected-vehicle view, so any of its text views
        // may hold the name.
        assertTrue(texts(activity.findViewById(R.id.fragment_home_selected_vehicle)).any { "LKW 2" in it })
    }

    @Test
    fun passwordDialogShowsTheErrorForAWrongPasswordAndOpensTheMapsForTheRightOne() {
        val (activity, navController) = reachHome()
        menu(activity.window.decorView, R.id.toolbar, R.id.maps)
        val view = fragment<PasswordDialogFragment>(activity).requireView()
        val input = view.findViewById<EditText>(R.id.password_input_edittext)
        // no error before a submit, and the typed password is hidden
        assertEquals(View.GONE, view.findViewById<TextView>(at.beltavio.shared.presentation.R.id.error).visibility)
        assertTrue(input.transformationMethod is PasswordTransformationMethod)
        // "999" is wrong on purpose. The right password is "100", the digits of the version name
        // that PasswordUtilsTest expects.
        input.setText("999")
        idle()
        view.findViewById<View>(R.id.submit_button).performClick()
        idle(4)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(at.beltavio.shared.presentation.R.id.error).visibility)
        // A rejected password keeps the app on Home.
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        input.setText("100")
        idle(6)
        view.findViewById<View>(R.id.submit_button).performClick()
        idle(8)
        // With "100" the dialog accepts the password and navigation moves to the offline maps
        // screen.
        assertEquals(R.id.offlineMapsFragment, navController.currentDestination?.id)
    }

    @Test
    fun employeeDialogTakesADriverFourLoadersAtMostAndTheMileage() {
        // commit() writes the setting synchronously, so it is stored before reachHome starts the
        // app.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.use_employee_history), true).commit()
        val (activity) = reachHome()
        pickVehicle(activity)
        menu(activity.window.decorView, R.id.toolbar, R.id.employee)
        idle(4)
        val dialog = fragment<EmployeeDialogFragment>(activity)
        val binding = binding<DialogFragmentEmployeeBinding>(dialog)
        // The driver picker is tapped only when it is visible, and its first row is taken.
        if (binding.chooseDriverItem.root.visibility == View.VISIBLE) {
            binding.chooseDriverItem.root.performClick()
            idle(4)
            // single() fails if more than one list dialog is open, so each pick must close its
            // list before the next one opens.
            listRows(fragments(activity).filterIsInstance<ListDialogFragment>().single()).clickRow(0)
        }
        // Loaders are added while the picker stays visible. The assertion below expects 5 distinct
        // employee ids, which is 1 driver plus 4 loaders, so the picker must hide after the fourth
        // loader.
        while (binding.chooseLoaderItem.root.visibility == View.VISIBLE) {
            binding.chooseLoaderItem.root.performClick()
            idle(6)
            listRows(fragments(activity).filterIsInstance<ListDialogFragment>().single()).clickRow(0)
            idle(4)
        }
        // The first EditText in depth-first order is taken as the mileage field, and "12.5" should
        // be stored as 12.5 km.
        editTexts(binding.root).first().setText("12.5")
        idle(2)
        binding.confirmButton.performClick()
        idle(8)
        // The suspend query runs in runBlocking against the LocalDataSource held in the global
        // Koin context.
        val histories = runBlocking { GlobalContext.get().get<LocalDataSource>().getAllOpenEmployeeHistories() }
        assertEquals(5, histories.map { it.employeeId }.toSet().size)
        // Only the first open history's mileage is checked.
        assertEquals(12.5, histories.first().mileageInKm)
    }

    @Test
    fun appInfoDialogShowsTheDeviceIdAndTheVersion() {
        val (activity) = reachHome()
        menu(activity.window.decorView, R.id.toolbar, R.id.app_info)
        val view = fragment<AppInfoDialogFragment>(activity).requireView()
        assertEquals("tablet-1", view.findViewById<TextView>(R.id.imei).text.toString())
        // The expected version is read from PackageManager, so the test follows whatever version
        // name the build sets.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, view.findViewById<TextView>(R.id.version_name).text.toString())
        view.findViewById<View>(R.id.close_button).performClick()
        idle(4)
        // Closing removes the dialog fragment from the activity.
        assertTrue(fragments(activity).none { it is AppInfoDialogFragment })
    }

    @Test
    fun progressDialogShowsWhileTheTourIsPreparedAndClosesOnTheTrackingScreen() {
        val titles = mutableSetOf<String>()
        // The trailing lambda is reachTracking's watch, which runs on every wait step until the
        // tracking screen is reached. Titles are gathered into a set because the progress dialog
        // may already be closed by then.
        val (activity) = reachTracking {
            fragments(it).filterIsInstance<ProgressDialogFragment>().mapNotNullTo(titles) { dialog ->
                dialog.view?.findViewById<TextView>(at.beltavio.shared.presentation.R.id.progress_dialog_title)?.text?.toString()
            }
        }
        // Passing titles.toString() as the message shows on failure which titles were seen.
        assertTrue(titles.toString(), app.getString(R.string.prepare_data) in titles)
        // By the time reachTracking returns, no progress dialog is left open.
        assertTrue(fragments(activity).none { it is ProgressDialogFragment })
    }

    @Test
    fun deviceIdTextEntryInTheSettingsRefusesAnEmptyIdAndStoresTheTrimmedOne() {
        val (activity, navController) = reachHome()
        menu(activity.window.decorView, R.id.toolbar, R.id.settings)
        enterPassword(activity)
        assertEquals(R.id.settingsFragment, navController.currentDestination?.id)
        // The device-id preference is found by its key string resource, and clicking it opens the
        // text entry dialog.
        fragment<PreferenceFragmentCompat>(activity).findPreference<Preference>(app.getString(R.string.deviceId))!!.performClick()
        idle(4)
        val view = fragment<TextDialogQrScannerFragment>(activity).requireView()
        view.findViewById<EditText>(R.id.text_input_edit).setText("")
        view.findViewById<View>(R.id.submit).performClick()
        idle(4)
        // After an empty id is submitted, the dialog is still present, so the empty id was
        // refused.
        assertFalse(fragments(activity).none { it is TextDialogQrScannerFragment })
        // The spaces around the id check that the stored value is trimmed to "tablet-2".
        view.findViewById<EditText>(R.id.text_input_edit).setText(" tablet-2 ")
        idle(6)
        view.findViewById<View>(R.id.submit).performClick()
        idle(4)
        assertEquals("tablet-2", PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.deviceId), null))
    }

    /**
     * Walks the view tree depth-first in child order and collects EditTexts in layout order.
     * Leaves that are not EditTexts contribute nothing.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
