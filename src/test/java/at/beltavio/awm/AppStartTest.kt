/*
 * Three Robolectric tests start the app. Two go through reachHome to Home and then act there: one
 * saves a screenshot and lists the screen texts, the other opens the password-guarded settings and
 * runs the base data sync. The third test launches MainActivity with Rona intents and checks the
 * resulting toast and the AppCache value.
 */
package at.beltavio.awm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.RonaRecData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * The app's start as the README's start command runs it (see [AppStartTestBase]): Preparation goes on to Home, which
 * syncs from the server. Leaves target/app-start.png and prints the texts on the screen.
 */
class AppStartTest : AppStartTestBase() {
    @Test
    fun startGoesThroughPreparationToHome() {
        val (activity, _) = reachHome()
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a zero width or height when the
        // decor view has no size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen texts:\n" + texts(root).joinToString("\n"))
    }

    @Test
    fun settingsOpenBehindThePasswordAndSyncBaseData() {
        val (activity, navController) = reachHome()
        activity.findViewById<View>(R.id.go_to_settings).performClick()
        // The navigation to the password dialog needs looper time, and enterPassword expects
        // exactly one PasswordDialogFragment.
        idle(4)
        enterPassword(activity)
        assertEquals(R.id.settingsFragment, navController.currentDestination?.id)
        val settings = fragment<PreferenceFragmentCompat>(activity)
        settings.findPreference<Preference>(app.getString(R.string.sync_base_data))!!.performClick()
        // Forty idles give the base data sync 40 × 250 ms of looper time plus real time for the
        // server thread. The success toast is then the latest toast.
        idle(40)
        assertEquals(app.getString(R.string.base_data_sync_successfull), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ronaIntentsReachTheAppCacheOrShowTheMissingFieldToast() {
        // This Rona intent carries an action and a vehicle number but no tour reference, and the
        // test expects the missing-data toast for it.
        val missingTour = Intent(app, MainActivity::class.java).setAction("at.beltavio.ronaaloa")
            .putExtra("ACTION", "GUIDE").putExtra("VEHICLE-NUMBER", "1")
        val controller = Robolectric.buildActivity(MainActivity::class.java, missingTour).setup()
        idle()
        assertEquals(app.getString(R.string.intent_rona_data_missing), ShadowToast.getTextOfLatestToast())
        // newIntent delivers the deep link to the already running activity. Its query action=REC,
        // vehicle-number=1 and tour-ref=T1 must become RonaRecData("1", "T1") in AppCache.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("awm://rona?action=REC&vehicle-number=1&tour-ref=T1")))
        idle()
        assertEquals(RonaRecData("1", "T1"), GlobalContext.get().get<AppCache>().ronaIntent.value)
    }
}
