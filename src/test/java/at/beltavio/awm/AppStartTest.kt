package at.beltavio.awm

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import com.here.sdk.consent.ConsentActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.RonaRecData
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * The app's start as the README's start command runs it: BaseApplication and MainActivity, the server stand-in on
 * this machine (the app's default server settings point at it) and the HERE stand-in. The driver answers what the
 * Preparation screen asks (permissions, HERE consent, device id) and the app goes on to Home, which syncs from the
 * server. Leaves target/app-start.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private lateinit var server: StandInServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandInServer.start(File("stubs/server/data.json"), 8080, 8081)
        val permissions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*permissions!!)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun startGoesThroughPreparationToHome() {
        val (activity, _) = reachHome()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen texts:\n" + texts(root).joinToString("\n"))
    }

    @Test
    fun settingsOpenBehindThePasswordAndSyncBaseData() {
        val (activity, navController) = reachHome()
        activity.findViewById<View>(R.id.go_to_settings).performClick()
        repeat(4) { idle() }
        val dialog = fragments(activity.supportFragmentManager.fragments).filterIsInstance<PasswordDialogFragment>().single()
        dialog.requireView().findViewById<TextView>(R.id.password_input_edittext).text = "100"
        idle()
        dialog.requireView().findViewById<View>(R.id.submit_button).performClick()
        repeat(8) { idle() }
        assertEquals(R.id.settingsFragment, navController.currentDestination?.id)
        val settings = fragments(activity.supportFragmentManager.fragments).filterIsInstance<PreferenceFragmentCompat>().single()
        settings.findPreference<Preference>(app.getString(R.string.sync_base_data))!!.performClick()
        repeat(40) { idle() }
        assertEquals(app.getString(R.string.base_data_sync_successfull), ShadowToast.getTextOfLatestToast())
    }

    private fun reachHome(): Pair<MainActivity, NavController> {
        val scenario = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = scenario.get()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.preparationFragment, navController.currentDestination?.id)
        repeat(240) {
            if (navController.currentDestination?.id == R.id.homeFragment) return@repeat
            idle()
            answerConsent(scenario)
            answerDeviceId(activity)
        }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        repeat(40) { idle() }
        return activity to navController
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    @Test
    fun ronaIntentsReachTheAppCacheOrShowTheMissingFieldToast() {
        val missingTour = Intent(app, MainActivity::class.java).setAction("at.beltavio.ronaaloa")
            .putExtra("ACTION", "GUIDE").putExtra("VEHICLE-NUMBER", "1")
        val controller = Robolectric.buildActivity(MainActivity::class.java, missingTour).setup()
        idle()
        assertEquals(app.getString(R.string.intent_rona_data_missing), ShadowToast.getTextOfLatestToast())
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("awm://rona?action=REC&vehicle-number=1&tour-ref=T1")))
        idle()
        assertEquals(RonaRecData("1", "T1"), GlobalContext.get().get<AppCache>().ronaIntent.value)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(20)
    }

    private fun answerConsent(scenario: ActivityController<MainActivity>) {
        val intent = shadowOf(app).nextStartedActivity ?: return
        if (intent.component?.className != ConsentActivity::class.java.name) return
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        consent.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scenario.pause().resume()
    }

    private fun answerDeviceId(activity: MainActivity) {
        val dialog = fragments(activity.supportFragmentManager.fragments).filterIsInstance<TextDialogQrScannerFragment>().firstOrNull() ?: return
        val view = dialog.view ?: return
        view.findViewById<TextView>(R.id.text_input_edit).text = "tablet-1"
        view.findViewById<View>(R.id.submit).performClick()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
