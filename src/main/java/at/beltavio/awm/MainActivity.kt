/*
 * Hosts the app's navigation graph and its floating demo GPS controls, starts a fixed set of
 * foreground services through a polling helper, and reacts to Bluetooth event lists held in
 * BluetoothCache. onCreate inflates the binding, binds the navigator, configures volume and screen
 * behaviour, starts service polling, registers LiveData observers, hands the launch intent to
 * MainViewModel and starts collecting pairing requests. Each Bluetooth list feeds two kinds of
 * handlers: one opens a dialog fragment, the other brings this activity back to the front when it
 * is not resumed. Intents that arrive later reach the view model through onNewIntent.
 */
package at.beltavio.awm

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import at.beltavio.awm.araLde.AraLdeSyncService
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.BluetoothService
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog.BluetoothCollectionEventDialogFragment
import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogFragment
import at.beltavio.awm.bulkyWaste.services.BulkyWasteSyncService
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.CurrentOpenDialogApplicationInterface
import at.beltavio.awm.databinding.ActivityMainBinding
import at.beltavio.awm.foreground.services.BackgroundSyncService
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.navigator.Navigation
import at.beltavio.awm.orderManagement.OrderManagementSyncService
import at.beltavio.awm.services.ClearService
import at.beltavio.shared.core.activity.safePollStartForegroundServices
import at.beltavio.shared.core.test.TestUtils
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.presentation.demogpscontrols.FloatingDemoGPSControlsView
import at.beltavio.shared.presentation.demogpscontrols.HasFloatingDemoGPSControls
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * MainActivity
 * This activity is the main activity of the application
 */
class MainActivity :
    AppCompatActivity(),
    HasFloatingDemoGPSControls,
    CurrentOpenDialogApplicationInterface {
    companion object {
        private const val LOG_TAG = "MainActivity"
    }

    private val navigator: Navigation by inject()
    private val appCache: AppCache by inject()
    private val bluetoothCache: BluetoothCache by inject()
    private val bluetoothManager
        by inject<BluetoothManager>()

    private val locationManager: LocationManager
        by inject()
    /**
     * Assigned in onCreate before any observer, listener or floatingDemoGPSControls can read it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    private val viewModel: MainViewModel by viewModel()

    /**
     * findNavController needs the content view in place, so this only works after setContentView;
     * it runs in onCreate and again in every onResume.
     */
    private fun bindNavigator() {
        navigator.bind(findNavController(R.id.nav_host_fragment_content_main))
    }

    /**
     * The visibility follows the flag, but the view is recentered only when it is being shown, and
     * the click listener is set on every call, whether the view is shown or hidden.
     */
    private fun checkDemoGPSUriBubbleFloatingView(showDemoGPSControl: Boolean) {
        binding.floatingDemoGpsControlsView.isVisible = showDemoGPSControl
        if (showDemoGPSControl) {
            binding.floatingDemoGpsControlsView.moveToCenter()
        }
        binding.floatingDemoGpsControlsView.setClickListener(
            object : FloatingDemoGPSControlsView.ClickListener {
                override fun decreaseSpeedClicked() {
                    locationManager.decreaseCsvSpeed()
                }

                override fun increaseSpeedClicked() {
                    locationManager.increaseCsvSpeed()
                }

                override fun pauseResumeClicked() {
                    // Flips the emitter's pause flag; the view's paused indicator is updated only
                    // through the appCache.demoGPSPaused observer.
                    locationManager.isCsvEmissionPaused =
                        !locationManager.isCsvEmissionPaused
                }

                override fun restartClicked() {
                    locationManager.isCsvEmissionPaused = false
                    // Posting the current URI again makes its observers run again with the same
                    // value, after the pause flag has been cleared.
                    appCache.demoGPSUri.postValue(appCache.demoGPSUri.value)
                }

                override fun useRealSpeedClicked() {
                    locationManager.useRealCsvInterval = !locationManager.useRealCsvInterval
                }
            }
        )
    }

    /**
     * The coroutine is launched once from onCreate; repeatOnLifecycle restarts the collection each
     * time the lifecycle reaches CREATED and cancels it when the activity is destroyed.
     * alertDialog is declared outside the block so the reference outlives each restart.
     */
    @SuppressLint("MissingPermission")
    private fun collectRequestPairAndConnectDevice() =
        lifecycleScope.launch {
            var alertDialog: AlertDialog? = null
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                Timber.tag(LOG_TAG)
                Timber.i("collectRequestPairAndConnectDevice")

                bluetoothManager.deviceForPairing.collect() { device ->
                    Timber.tag(LOG_TAG)
                    Timber.i("collectRequestPairAndConnectDevice => ${device?.name}")

                    // Every emission first dismisses the dialog from the previous emission, so at
                    // most one pairing dialog is on screen; a null device only clears it.
                    alertDialog?.let { it.dismiss() }
                    alertDialog = null

                    device ?: return@collect
                    Timber.tag(LOG_TAG)
                    Timber.i("collectRequestPairAndConnectDevice => ${device.name}")

                    // The dialog reference is stored so the next emission can dismiss it. Accept
                    // calls onPairingAccepted, and Defer calls onPairingRejected.
                    alertDialog =
                        showMaterialAlertDialog() {
                            setTitle(getString(R.string.request_pairing))
                            setMessage(getString(R.string.request_pairing_message, device.name))
                            setPositiveButton(getString(R.string.accept)) { di, i ->
                                bluetoothManager.onPairingAccepted(device)
                            }

                            setNegativeButton(getString(R.string.defer)) { di, i ->
                                bluetoothManager.onPairingRejected(device)
                            }
                        }
                }
            }
        }

    /**
     * Returns the first DialogFragment in the list whose tag matches and whose showsDialog is
     * true. If there is none, it descends only into the first fragment's child manager, so the
     * children of later siblings are never searched. An empty list returns null.
     */
    private fun getOpenDialogFragmentByTag(
        tag: String,
        fragments: List<Fragment>
    ): DialogFragment? {
        return fragments
            // Filter out non-dialog fragments.
            .filterIsInstance<DialogFragment>()
            // Find the first dialog that matches
            .firstOrNull { it.tag == tag && it.showsDialog }
            // If we can't find the dialog then recurse into the children of the first fragment.
            ?: fragments.firstOrNull()?.let { fragment ->
                getOpenDialogFragmentByTag(tag, fragment.childFragmentManager.fragments)
            }
    }

    /**
     * True only in RESUMED; a started but paused activity counts as not in the foreground.
     */
    private val isMainActivityInForeground: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Seven service classes, a readiness check and a poll interval are passed to the shared
     * helper. The interval is 1000 ms under instrumentation tests and 5000 ms otherwise.
     */
    private fun pollServices() {
        val services =
            listOf(
                LocationService::class.java,
                BluetoothService::class.java,
                BackgroundSyncService::class.java,
                OrderManagementSyncService::class.java,
                AraLdeSyncService::class.java,
                BulkyWasteSyncService::class.java,
                ClearService::class.java,
            )
        val interval = if (TestUtils.isRunningInstrumentationTests) 1000L else 5000L
        safePollStartForegroundServices(
            services,
            { checkPreparationFinished() },
            interval
        )
    }

    private fun setupKeepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Every observer uses this activity as lifecycle owner, so values are delivered only while it
     * is started. Dialog handlers watch the process or received lists, and the bring-to-front
     * handlers watch the received lists.
     */
    private fun setupObservers() {
        bluetoothCache.collectionEventsProcessList.observe(
            this,
            ::handleCollectionEventsForDialog
        )

        bluetoothCache.weighingEventsRecievedList.observe(
            this,
            ::handleWeighingEventsForDialog
        )
        bluetoothCache.collectionEventsRecievedList.observe(
            this,
            ::handleCollectionEventsForMain
        )
        bluetoothCache.weighingEventsRecievedList.observe(
            this,
            ::handleWeighingEventsForMain
        )

        appCache.showDemoGPSControl.observe(this, ::applyDemoGPSBubble)

        appCache.demoGPSPaused.observe(this, ::applyDemoGPSPaused)

        locationManager.useRealCsvIntervalLiveData.observe(this, ::applyUseRealSpeed)

        locationManager.csvUpdateIntervalLiveData.observe(this, ::applyDemoGPSSpeed)
    }

    /**
     * Volume keys adjust the music stream. onResume applies this again.
     */
    private fun setupVolumeControlStream() {
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * REORDER_TO_FRONT moves an existing instance to the top of the task instead of creating a new
     * one, and that instance receives this intent through onNewIntent.
     */
    private fun showMainActivity() {
        Intent(this, MainActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(it)
        }
    }

    private fun unbindNavigator() {
        navigator.unbind()
    }

    /**
     * Starts the recursive search at the activity's top-level fragments.
     */
    override fun getCurrentOpenDialogFragmentByTag(tag: String): DialogFragment? {
        return getOpenDialogFragmentByTag(tag, supportFragmentManager.fragments)
    }

    override val floatingDemoGPSControls: FloatingDemoGPSControlsView
        get() = binding.floatingDemoGpsControlsView

    override fun hasCurrentOpenDialogFragmentByTag(tag: String): Boolean {
        return getCurrentOpenDialogFragmentByTag(tag) != null
    }

    /**
     * The lifecycle logger is added before super.onCreate so that it can observe this creation.
     * The binding is inflated and set before the navigator and observers, which both depend on the
     * view hierarchy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindNavigator()
        setupVolumeControlStream()
        setupKeepScreenOn()
        pollServices()
        setupObservers()
        // The launch intent is handled before pairing collection begins and before the view model
        // is told creation has finished.
        viewModel.handleIntent(intent)
        collectRequestPairAndConnectDevice()
        viewModel.onActivityCreated()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The navigator is unbound while the activity is paused, so it holds no nav controller
        // until onResume binds it again.
        unbindNavigator()
    }

    override fun onResume() {
        super.onResume()
        bindNavigator()
        setupVolumeControlStream()
    }

    private fun applyDemoGPSBubble(showDemoGPSControl: Boolean?) {
        // A null value is treated as hidden.
        checkDemoGPSUriBubbleFloatingView(showDemoGPSControl ?: false)
    }

    private fun applyDemoGPSPaused(
        demoGPSPaused: Boolean?
    ) {
        // A null value returns early and leaves the view's current state unchanged; the speed and
        // real-speed setters below follow the same pattern.
        binding.floatingDemoGpsControlsView.demoGPSPaused = demoGPSPaused ?: return
    }

    private fun applyDemoGPSSpeed(
        speed: Long?
    ) {
        binding.floatingDemoGpsControlsView.speed = speed ?: return
    }

    private fun applyUseRealSpeed(
        useRealSpeed: Boolean?
    ) {
        binding.floatingDemoGpsControlsView.useRealSpeed = useRealSpeed ?: return
    }

    /**
     * Used as the readiness check for service polling. The non-null cast requires
     * preparationFinished to hold a value, and a null value throws.
     */
    private fun checkPreparationFinished(): Boolean {
        return appCache.preparationFinished.value as Boolean
    }

    /**
     * Only top-level fragments of supportFragmentManager are checked for a dialog tagged
     * InfoScanDialogFragment; nested dialogs do not block this one.
     */
    private fun handleCollectionEventsForDialog(collectionEvents: List<*>?) {
        val infoScanDialogOpen =
            supportFragmentManager.fragments.any {
                it is DialogFragment &&
                    it.tag == "InfoScanDialogFragment"
            }
        Timber.tag(LOG_TAG)
        Timber.d("Received collection events: $collectionEvents")
        // The dialog opens only when the list is non-empty, the cache does not mark the collection
        // dialog as visible, and no info-scan dialog is open. A null visibility value counts as
        // not visible.
        if (
            !collectionEvents.isNullOrEmpty() &&
            bluetoothCache.collectionEventDialogVisible.value != true &&
            !infoScanDialogOpen
        ) {
            Timber.tag(LOG_TAG)
            Timber.d("Show collection event dialog")
            BluetoothCollectionEventDialogFragment.newInstance().show(
                supportFragmentManager,
                null
            )
        }
    }

    private fun handleWeighingEventsForDialog(weighingEvents: List<*>?) {
        // Uses the same rule as the collection dialog but without the info-scan check, so it can
        // open above an info-scan dialog.
        if (
            !weighingEvents.isNullOrEmpty() &&
            bluetoothCache.weighingEventDialogVisible.value != true
        ) {
            BluetoothWeighingEventDialogFragment.newInstance().show(
                supportFragmentManager,
                null
            )
        }
    }

    private fun handleCollectionEventsForMain(collectionEvents: List<*>?) {
        if (
            !collectionEvents.isNullOrEmpty()
        ) {
            // The activity is brought back only when events arrive while it is below RESUMED. If
            // it is already resumed, nothing happens here, and the dialog observer handles the
            // display.
            if (!isMainActivityInForeground) {
                showMainActivity()
            }
        }
    }

    private fun handleWeighingEventsForMain(weighingEvents: List<*>?) {
        if (
            !weighingEvents.isNullOrEmpty()
        ) {
            if (!isMainActivityInForeground) {
                showMainActivity()
            }
        }
    }
}
