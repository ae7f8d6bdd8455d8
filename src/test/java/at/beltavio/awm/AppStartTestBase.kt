package at.beltavio.awm

import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import com.here.sdk.consent.ConsentActivity
import com.here.sdk.core.engine.SDKNativeEngine
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * The app as it starts: BaseApplication and MainActivity with the server stand-in on this machine (the app's default
 * server settings point at it) and the HERE stand-in. [reachHome] answers what the Preparation screen asks
 * (permissions, HERE consent, device id) until the app is on Home, which syncs from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStartTestBase {
    protected lateinit var server: StandInServer
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServerAndGrantPermissions() {
        server = StandInServer.start(File("stubs/server/data.json"), 8080, 8081)
        // Every permission the manifest requests is granted, so Preparation's permission step
        // passes without a dialog. The !! fails if the manifest requests none.
        val permissions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*permissions!!)
        installStartupProvider()
    }

    @After
    fun stopServerAndKoin() {
        // Services go first so their sync loops end before the server stops. Koin stops last, so
        // the next test's app start builds a new context.
        destroyPolledServices()
        server.stop()
        stopKoin()
    }

    protected fun reachHome(): Triple<MainActivity, NavController, ActivityController<MainActivity>> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.preparationFragment, navController.currentDestination?.id)
        // There are at most 240 rounds, or 60 s of looper time. return@repeat skips only the
        // current round, so after Home is reached the remaining rounds do nothing.
        repeat(240) {
            if (navController.currentDestination?.id == R.id.homeFragment) return@repeat
            idle()
            answerConsent(controller)
            answerDeviceId(activity)
        }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        // Home starts its server sync on arrival; 40 more idles give it 10 s of looper time.
        repeat(40) { idle() }
        return Triple(activity, navController, controller)
    }

    /** Every fragment of the activity, dialogs and nested ones included. */
    protected fun fragments(activity: MainActivity): List<Fragment> = fragments(activity.supportFragmentManager.fragments)

    /**
     * Depth-first: each fragment comes before its children.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    /**
     * single() fails when there is no fragment of type T or more than one.
     */
    protected inline fun <reified T : Fragment> fragment(activity: MainActivity): T = fragments(activity).filterIsInstance<T>().single()

    protected fun idle(times: Int = 1) = repeat(times) {
        // idleFor moves the main looper clock 250 ms, and the short real sleep lets background
        // threads progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(20)
    }

    private fun answerConsent(controller: ActivityController<MainActivity>) {
        // Reading nextStartedActivity consumes it, so a started activity that is not the consent
        // one is dropped here.
        val intent = shadowOf(app).nextStartedActivity ?: return
        if (intent.component?.className != ConsentActivity::class.java.name) return
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        consent.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing and resuming lets MainActivity see that it came back from the consent screen.
        controller.pause().resume()
    }

    private fun answerDeviceId(activity: MainActivity) {
        val dialog = fragments(activity).filterIsInstance<TextDialogQrScannerFragment>().firstOrNull() ?: return
        val view = dialog.view ?: return
        view.findViewById<TextView>(R.id.text_input_edit).text = "tablet-1"
        view.findViewById<View>(R.id.submit).performClick()
    }

    /**
     * The device's GPS fix at [latitude], [longitude] with the HERE provider, through the LocationService that
     * MainActivity's polling started (the HERE engine reads the GPS of the context it was made with).
     */
    protected fun giveGpsFix(latitude: Double, longitude: Double) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.gps_provider), app.getString(R.string.gps_provider_here_value)).commit()
        createPolledService(app, LocationService::class.java)
        // This is the location manager of the HERE engine's context, not the application's,
        // because that is where the engine reads GPS.
        val gps = shadowOf(SDKNativeEngine.getSharedInstance()!!.context.getSystemService(LocationManager::class.java))
        // The fix is simulated again each round until the app's location manager reports a
        // position.
        waitFor {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })
            GlobalContext.get().get<at.beltavio.shared.geo.gps.LocationManager>().getCurrentPosition().isSuccess
        }
    }

    /** Runs the app until [done], for at most 30 s of real time (services and the server work on other threads). */
    protected fun waitFor(what: String, done: () -> Boolean) {
        // The limit is in real time; each idle also advances the looper by 250 ms.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) idle()
        assertTrue(what, done())
    }

    /** Enters the settings password "100" in the password dialog that guards settings and maps, and submits it. */
    protected fun enterPassword(activity: MainActivity) {
        val password = fragment<PasswordDialogFragment>(activity).requireView()
        password.findViewById<TextView>(R.id.password_input_edittext).text = "100"
        idle()
        password.findViewById<View>(R.id.submit_button).performClick()
        idle(8)
    }

    /**
     * Taps [view] as a driver does: it must be shown on the screen with some size, scrolled to if it lies in a scrolling view; then a
     * finger goes down and up in the middle of its shown part, through its window (so touch listeners and list rows get the tap too).
     */
    protected fun tap(view: View) {
        // With immediate set to true, scrolling parents bring the view on screen without an
        // animation.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val shown = Rect()
        assertTrue("$view is not shown on the screen", view.isShown && view.getGlobalVisibleRect(shown) && !shown.isEmpty)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time and are dispatched at the root, so whatever view
            // lies under the point receives them.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        idle()
    }

    /** The texts that a driver sees under [view]. */
    protected fun texts(view: View): List<String> = when {
        // Invisible and gone views are skipped together with their whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and edit texts are TextViews too, so their texts are included; blank texts are
        // dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
