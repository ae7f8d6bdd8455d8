/*
 * Serves as the app's process-wide Application object. It starts dependency injection, logging,
 * preferences, crash reporting, cleanup jobs, a scan-data broadcast receiver and HERE map engine
 * setup. Through its lifecycle callbacks it tracks the current activity and a resumed-activity
 * counter. Dialog lookup reads the tracked activity, and map initialization waits on the counter.
 * A process-level observer separately records whether the app is in the foreground, and HERE map
 * readiness is published as a StateFlow. onCreate must run its steps in order: Koin-injected
 * fields resolve lazily and are only touched after startKoin.
 */
package at.beltavio.awm

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import at.beltavio.awm.araLde.di.araLdeModule
import at.beltavio.awm.bluetooth.di.bluetoothModule
import at.beltavio.awm.bluetooth.receivers.AitronicReciever
import at.beltavio.awm.bulkyWaste.di.bulkyWasteModule
import at.beltavio.awm.commands.di.commandsModule
import at.beltavio.awm.core.CurrentOpenDialogApplicationInterface
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.di.appModule
import at.beltavio.awm.di.testModule
import at.beltavio.awm.domain.DeleteThumbFilesUseCase
import at.beltavio.awm.follow.di.followModule
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.home.di.homeModule
import at.beltavio.awm.inventory.di.inventoryModule
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.logging.di.loggingModule
import at.beltavio.awm.navigation.di.navigationModule
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.orderManagement.di.orderManagementModule
import at.beltavio.awm.preparation.LazyInitializationLoggingTree
import at.beltavio.awm.preparation.di.preparationModule
import at.beltavio.awm.preparation.domain.DeleteOldDatabaseEntriesUseCase
import at.beltavio.awm.preparation.domain.LogAppStartUseCase
import at.beltavio.awm.preparation.domain.SetupDefaultSharedPreferencesUseCase
import at.beltavio.awm.preparation.domain.SetupFirebaseUseCase
import at.beltavio.awm.presentationcore.di.presentationModule
import at.beltavio.awm.routestatus.di.routeStatusModule
import at.beltavio.awm.settings.di.settingsModule
import at.beltavio.awm.settings.domain.MigrateSharedPreferencesUseCase
import at.beltavio.shared.core.application.CanTrackApplicationForegroundState
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.domain.di.sharedDomainModule
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.geo.here.CanInitializeHereMaps
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import at.beltavio.shared.presentation.di.sharedPresentationModule
import at.beltavio.shared.presentation.font.CanInitializeCustomFonts
import com.here.sdk.core.engine.LogControl
import com.here.sdk.core.engine.LogLevel
import com.here.sdk.core.engine.SDKBuildInformation
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

internal class BaseApplication : Application(), Application.ActivityLifecycleCallbacks, CurrentOpenDialogApplicationInterface,
  CanInitializeHereMaps, CanTrackApplicationForegroundState, CanInitializeCustomFonts {

  /**
   * Resolved from Koin on first access, so it must not be read before startKoin runs in onCreate.
   */
  private val loggingTree: Timber.Tree by inject()
  private val deleteOldDatabaseEntriesUseCase: DeleteOldDatabaseEntriesUseCase by inject()
  private val logAppStartUseCase: LogAppStartUseCase by inject()
  private val setupFirebaseUseCase: SetupFirebaseUseCase by inject()

  /**
   * Net count of resumed minus paused activities, kept at zero or above; HERE map initialization
   * waits until it reaches at least one.
   */
  private var activityResumedCounter = 0
  private val deleteThumbFilesUseCase: DeleteThumbFilesUseCase by inject()

  private fun deleteThumbFiles() {
    GlobalScope.launch {
      deleteThumbFilesUseCase(Unit)
    }
  }

  /**
   * Depth-first search: first checks this level's DialogFragments for one with the tag that
   * currently shows as a dialog, then recurses into each fragment's child manager in list order.
   * The first hit wins; an empty list returns null.
   */
  private fun getOpenDialogFragmentByTag(tag: String, fragments: List<Fragment>): DialogFragment? {
    val dialogFragments = fragments.filterIsInstance<DialogFragment>()
    val openDialog = dialogFragments.find { dialogFragment -> dialogFragment.tag == tag && dialogFragment.showsDialog }
    if (openDialog != null) {
      return openDialog
    } else {
      fragments.forEach { fragment ->
        val openDialogChildren = getOpenDialogFragmentByTag(tag, fragment.childFragmentManager.fragments)
        if (openDialogChildren != null) {
          return openDialogChildren
        }
      }
      return null
    }
  }

  /**
   * Only searches when the tracked activity is a MainActivity; with no current activity or any
   * other activity type, the result is null.
   */
  override fun getCurrentOpenDialogFragmentByTag(tag: String): DialogFragment? {
    val activity = this.currentActivity
    if (activity == null) {
      return null
    }
    if (activity !is MainActivity) {
      return null
    }
    val fragments = activity.supportFragmentManager.fragments
    return getOpenDialogFragmentByTag(tag, fragments)
  }

  override fun hasCurrentOpenDialogFragmentByTag(tag: String): Boolean {
    return getCurrentOpenDialogFragmentByTag(tag) != null
  }

  private var currentActivity: Activity? = null
  /**
   * Set each time any activity is created, so it holds the creation time of the most recent
   * activity, not the current one.
   */
  var currentActivityCreationTimestamp: MilliSeconds? = null

  override var regularFont: Typeface? = null
  override var boldFont: Typeface? = null

  /**
   * Until onCreate calls this, both fonts stay null.
   */
  override fun initializeCustomFonts() {
    regularFont = ResourcesCompat.getFont(this, R.font.pretendard_regular)
    boldFont = ResourcesCompat.getFont(this, R.font.pretendard_bold_2)
  }


  private val lazyLoggingTree = LazyInitializationLoggingTree()

  /**
   * Built directly instead of injected because they run in onCreate before Koin is started.
   */
  private val migrateSharedPreferencesUseCase = MigrateSharedPreferencesUseCase(this)
  private val setupDefaultSharedPreferencesUseCase = SetupDefaultSharedPreferencesUseCase(this)

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    Timber.tag(LOG_TAG).i("Created activity $activity")
    currentActivityCreationTimestamp = TimeUtils.currentMillis
    // The tracked activity is overwritten on create, start and resume, so the latest activity to
    // reach any of these wins.
    currentActivity = activity
  }

  override fun onActivityStarted(activity: Activity) {
    currentActivity = activity
    // Each activity start retries map setup, so a failed or never-finished initialization is
    // attempted again.
    tryInitializeHereMaps()
  }

  override fun onActivityResumed(activity: Activity) {
    Timber.tag(LOG_TAG).i("Resumed activity $activity")
    activityResumedCounter++
    currentActivity = activity
  }

  override fun onActivityPaused(activity: Activity) {
    Timber.tag(LOG_TAG).i("Paused activity $activity")
    // Cleared unconditionally on pause, so dialog lookups return null until some activity starts
    // or resumes again.
    currentActivity = null
    // Guards against going below zero if a pause arrives without a matching counted resume.
    if(activityResumedCounter < 1) return
    activityResumedCounter--
  }

  override fun onActivityStopped(activity: Activity) {
    // The identity check keeps a newer activity that already replaced the reference from being
    // cleared by an older one stopping.
    if (currentActivity === activity) currentActivity = null
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    Timber.tag(LOG_TAG).i("Saving activity instance state $activity")
    if (currentActivity === activity) currentActivity = null
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (currentActivity === activity) currentActivity = null
  }

  override fun onCreate() {
    super.onCreate()

    // Skip the app setup inside the process used for restarting the app
    val hasPhoenixProcess = (getSystemService(ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses?.any { process ->
      process.pid == Process.myPid() && process.processName.endsWith(":phoenix")
    }
    // The process list can be null, and then the comparison is false, so full setup runs.
    if(hasPhoenixProcess == true) {
      return
    }

    // The observer property is already set here, because property initializers run at
    // construction, before the framework calls onCreate.
    ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)

    tryInitializeHereMaps()

    registerActivityLifecycleCallbacks(this)


    initializeCustomFonts()

    // A temporary tree is planted so log calls made before Koin exists are not lost. It is swapped
    // for the injected tree once Koin can supply it.
    Timber.plant(lazyLoggingTree)

    migrateSharedPreferencesUseCase(true)
    setupDefaultSharedPreferencesUseCase(Unit)

    startKoin()

    // The injected tree is only requested at this point, after startKoin, since inject() would
    // fail earlier.
    Timber.uproot(lazyLoggingTree)
    Timber.plant(loggingTree)
    lazyLoggingTree.logAfterUproot()

    logAppStartUseCase(Unit)
    setupFirebaseUseCase(Unit)

    GlobalScope.launch {
      deleteOldDatabaseEntriesUseCase(Unit)
    }


    // Registered as exported from API 33 on, because that Android version requires an explicit
    // exported flag for receivers registered at runtime.
    val reciever = AitronicReciever()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ContextCompat.registerReceiver(
        this,
        reciever,
        IntentFilter("de.aitronic.SCAN_DATA"),
        ContextCompat.RECEIVER_EXPORTED
      )
    } else {
      registerReceiver(reciever, IntentFilter("de.aitronic.SCAN_DATA"))
    }


    // Installed after Koin and logging are set up, so the handler runs with the final logging tree
    // in place.
    Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler(this))

    deleteThumbFiles()

    pollHeapUsage()
  }

  private val _hereMapsStatus = MutableStateFlow(CanInitializeHereMaps.HereMapsStatus.UNINITIALIZED)
  override val hereMapsStatus: StateFlow<CanInitializeHereMaps.HereMapsStatus> = _hereMapsStatus.asStateFlow()

  private var initializeHereMapsJob: Job? = null

  /**
   * Returns at once if an engine already exists. Otherwise it cancels any pending wait so only one
   * loop polls, then waits on the main thread, checking every 500 ms, until an activity is resumed
   * before creating the engine.
   */
  fun tryInitializeHereMaps() {
    if (SDKNativeEngine.getSharedInstance() != null) {
      _hereMapsStatus.value = CanInitializeHereMaps.HereMapsStatus.INITIALIZED
      return
    }
    
    initializeHereMapsJob?.cancel()
    initializeHereMapsJob = GlobalScope.launch(Dispatchers.Main) {
      while (activityResumedCounter < 1) {
        delay(500)
      }
      initializeHereMaps()
    }
  }

  /**
   * On any exception the status becomes FAILED; the next call to tryInitializeHereMaps retries,
   * because no shared engine exists yet.
   */
  private fun initializeHereMaps() {
    try {
      Timber.tag(LOG_TAG).i("Initializing here maps")
      // Set your credentials for the HERE SDK.
      val accessKeyId = "YOUR_ACCESS_KEY_ID"
      val accessKeySecret = "YOUR_ACCESS_KEY_SECRET"
      val options = SDKOptions(accessKeyId, accessKeySecret)
      options.cachePath = getExternalFilesDir(null)?.toString() + File.separator + ".here-maps-new"
      // The L suffix turns the product into a Long: 500 × 1024 = 512000, then × 1000 gives
      // 512,000,000 bytes.
      options.cacheSizeInBytes = 500 * 1024 * 1000L
      SDKNativeEngine.makeSharedInstance(this, options)
      // SDK messages at info level and above are forwarded to onHereMapsLog.
      LogControl.setAppender(LogLevel.LOG_LEVEL_INFO, ::onHereMapsLog)
      _hereMapsStatus.value = CanInitializeHereMaps.HereMapsStatus.INITIALIZED
      Timber.tag(LOG_TAG).i("Initialized here maps ${SDKBuildInformation.sdkVersion().versionName}")
    } catch (e: Exception) {
      Timber.tag(LOG_TAG).e(e, "error while preparing app")
      _hereMapsStatus.value = CanInitializeHereMaps.HereMapsStatus.FAILED
    }
  }

  /**
   * Tracks whole-process visibility: ProcessLifecycleOwner reports onStart when the first activity
   * becomes visible and onStop shortly after the last one is hidden.
   */
  private val processLifecycleObserver = object: DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
      super.onStart(owner)
      Timber.tag(LOG_TAG).i("BaseApplication onStart")
      _appInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
      super.onStop(owner)
      Timber.tag(LOG_TAG).i("BaseApplication onStop")
      _appInForeground = false
    }

  }

  private var _appInForeground = false

  override fun isApplicationInForeground(): Boolean {
    return _appInForeground
  }


  override fun onLowMemory() {
    Timber.tag(LOG_TAG).i("the system is on low memory")
    super.onLowMemory()
  }

  /**
   * Besides logging, each trim event is added to the crash log and pending crash reports are
   * pushed, so the data is sent before the process may be killed.
   */
  override fun onTrimMemory(level: Int) {
    Timber.tag(LOG_TAG).i("the system has trimmed memory level = $level")
    FirebaseCrashlytics.getInstance().log("the system has trimmed memory level = $level")
    FirebaseCrashlytics.getInstance().sendUnsentReports()
    super.onTrimMemory(level)
  }

  /**
   * Runs only when the device model matches the one hard-coded constant. There it logs heap
   * figures every 5 s for the life of the process.
   */
  private fun pollHeapUsage() {
    val deviceModel = Build.MODEL
    val tabA10 = "SM-T395"
    if (deviceModel != tabA10) {
      Timber.tag(LOG_TAG).i("Not polling heap usage on device $deviceModel")
      return
    }

    GlobalScope.launch() {
      while (true) {
        try {
          val maxKb = Runtime.getRuntime().maxMemory() / 1024;
          // Integer division rounds down at each step, e.g. 268435456 bytes → 262144 KB → 256 MB.
          val maxMb = maxKb / 1024;
          val totalKb = Runtime.getRuntime().totalMemory() / 1024;
          val totalMb = totalKb / 1024;
          val freeKb = Runtime.getRuntime().freeMemory() / 1024;
          val freeMb = freeKb / 1024;
          Timber.tag("Memory").i("Max: $maxMb Mb; Total: $totalMb Mb; Free: $freeMb Mb;");
        } catch (_: Throwable) {}
        delay(5000)
      }
    }
  }

  private fun startKoin() {
    startKoin {
      // With overriding allowed, a definition in a later module replaces an earlier one for the
      // same type instead of failing. This makes the order of this list significant.
      allowOverride(true)

      androidContext(this@BaseApplication)

      val allStartedModules = listOf(
        appModule,
        preparationModule,
        networkingModule,
        homeModule,
        localDataSourceModule,
        coreModule,
        presentationModule,
        foregroundModule,
        commandsModule,
        loggingModule,
        inventoryModule,
        bulkyWasteModule,
        followModule,
        navigationModule,
        sharedCoreModule,
        sharedPresentationModule,
        sharedGeoModule,
        orderManagementModule,
        navigationCoreModule,
        araLdeModule,
        sharedDomainModule,
        sharedOfflineMapsModule,
        bluetoothModule,
        settingsModule,
        routeStatusModule,
        testModule
      )

      modules(allStartedModules)
    }
  }

  companion object {

    private const val LOG_TAG = "BaseApplication"

    /**
     * Maps SDK severities onto Timber: info and warning become debug logs, error and fatal become
     * error logs, and OFF is dropped.
     */
    private fun onHereMapsLog(logLevel: LogLevel, s: String) {
      when (logLevel) {
        LogLevel.LOG_LEVEL_INFO, LogLevel.LOG_LEVEL_WARNING -> {
          Timber.tag("HereMaps").d(s)
        }
        LogLevel.LOG_LEVEL_ERROR, LogLevel.LOG_LEVEL_FATAL -> {
          Timber.tag("HereMaps").e(s)
        }
        LogLevel.LOG_LEVEL_OFF -> Unit
      }
    }
  }
}
