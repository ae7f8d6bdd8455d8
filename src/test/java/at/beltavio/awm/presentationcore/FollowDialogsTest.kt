package at.beltavio.awm.presentationcore

import androidx.preference.PreferenceManager
import at.beltavio.awm.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBinding
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The location list the guided tour opens from its bottom bar. */
class FollowDialogsTest : SharedUiTestBase() {
    @Test
    fun locationListDialogShowsTheDumpsAndVehicleLocationsAndConfirmsAPickedOne() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.guide_mode), app.getString(R.string.guide_mode_route_value)).commit()
        val (activity) = reachTour(R.id.fragment_home_start_follow, R.id.followFragment)
        menu(activity.window.decorView, R.id.bottom_toolbar_left, R.id.location_list)
        val dialog = fragment<LocationListDialogFragment>(activity)
        val binding = binding<DialogFragmentLocationListBinding>(dialog)
        idle(4)
        assertTrue(binding.recyclerViewDumpLocations.rowTexts().any { "Deponie Nord" in it })
        binding.tabLayout.getTabAt(1)!!.select()
        idle(4)
        assertTrue(binding.recyclerViewVehicleLocations.rowTexts().any { "Bauhof" in it })
        binding.confirmButton.performClick()
        idle(4)
        assertTrue(fragments(activity).any { it is LocationListDialogFragment })
        binding.recyclerViewVehicleLocations.clickRow(0)
        binding.confirmButton.performClick()
        idle(8)
        assertTrue(fragments(activity).none { it is LocationListDialogFragment })
    }
}
