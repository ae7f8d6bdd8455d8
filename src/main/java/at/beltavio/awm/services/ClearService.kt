/*
 * Keeps four sync services bound for as long as this service exists, and shuts them down cleanly
 * once the app's task is removed. Each connection stores its service reference when bound and
 * clears it when disconnected. onTaskRemoved reads those references to wait for running syncs to
 * finish. It then unbinds and stops all four services, stops itself, and ends the process unless
 * an activity was created during the wait.
 */
package at.beltavio.awm.services

import timber.log.Timber
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import at.beltavio.awm.BaseApplication
import at.beltavio.awm.araLde.AraLdeSyncService
import at.beltavio.awm.bulkyWaste.services.BulkyWasteSyncService
import at.beltavio.awm.foreground.BaseService
import at.beltavio.awm.foreground.services.BackgroundSyncService
import at.beltavio.awm.orderManagement.OrderManagementSyncService
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.utils.TimeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class ClearService : BaseService() {

    companion object {
        private const val LOG_TAG = "ClearService"
    }

    /**
     * Stays null until the asynchronous bind completes. The wait loop treats null as finished,
     * because `null == false` is false.
     */
    private var backgroundSyncService: BackgroundSyncService? = null
    private val backgroundSyncServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast assumes the binder is BackgroundSyncService.ServiceBinder; any other binder
            // type would throw ClassCastException here.
            backgroundSyncService = (service as BackgroundSyncService.ServiceBinder) .service
            // Timber.tag only applies to the next log call, so it is set again before every
            // message in this class.
            Timber.tag(LOG_TAG)
            Timber.i("Bound to backgroundSyncService")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            backgroundSyncService = null
            Timber.tag(LOG_TAG)
            Timber.i("Unbound from backgroundSyncService")
        }
    }

    private var orderManagementSyncService: OrderManagementSyncService? = null
    private val orderManagementSyncServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            orderManagementSyncService = (service as OrderManagementSyncService.ServiceBinder) .service
            Timber.tag(LOG_TAG)
            Timber.i("Bound to orderManagementSyncService")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            orderManagementSyncService = null
            Timber.tag(LOG_TAG)
            Timber.i("Unbound from orderManagementSyncService")
        }
    }

    private var araLdeSyncService: AraLdeSyncService? = null
    private val araLdeSyncServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            araLdeSyncService = (service as AraLdeSyncService.ServiceBinder) .getService()
            Timber.tag(LOG_TAG)
            Timber.i("Bound to araLdeSyncService")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            araLdeSyncService = null
            Timber.tag(LOG_TAG)
            Timber.i("Unbound from araLdeSyncService")
        }
    }

    private var bulkyWasteSyncService: BulkyWasteSyncService? = null
    private val bulkyWasteSyncServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            bulkyWasteSyncService = (service as BulkyWasteSyncService.ServiceBinder) .service
            Timber.tag(LOG_TAG)
            Timber.i("Bound to bulkyWasteSyncService")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bulkyWasteSyncService = null
            Timber.tag(LOG_TAG)
            Timber.i("Unbound from bulkyWasteSyncService")
        }
    }

    /**
     * BIND_AUTO_CREATE starts each service if it is not already running. The connections report
     * back asynchronously, so the references may still be null shortly after this call.
     */
    private fun bindSyncServices() {
        bindService(Intent(this, BackgroundSyncService::class.java), backgroundSyncServiceConnection, Context.BIND_AUTO_CREATE)
        bindService(Intent(this, OrderManagementSyncService::class.java), orderManagementSyncServiceConnection, Context.BIND_AUTO_CREATE)
        bindService(Intent(this, AraLdeSyncService::class.java), araLdeSyncServiceConnection, Context.BIND_AUTO_CREATE)
        bindService(Intent(this, BulkyWasteSyncService::class.java), bulkyWasteSyncServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding in onCreate lets the references be filled long before onTaskRemoved reads them.
        bindSyncServices()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // Inside launch, `this` is the coroutine scope, so the service itself is kept here for
        // stopServiceSelf.
        val manager = this

        // Runs in the service's own coroutine scope, so the polling delay suspends instead of
        // blocking the main thread.
        launch {
            // Read before waiting, so it can be compared after shutdown to see whether an activity
            // was created in the meantime.
            val lastAppStart = (getApplication() as? BaseApplication)?.currentActivityCreationTimestamp
            // The loop runs while now − 30 < startTime. For example, with startTime 100 the loop
            // keeps polling at 129 (99 < 100) but stops at 130 (100 < 100 is false). It also stops
            // as soon as no bound service reports an unfinished sync.
            val startTime = TimeUtils.currentSeconds
            // Wait at most 30 seconds for running syncs to finish
            while (TimeUtils.currentSeconds.minus(30.toSeconds()) < startTime &&
                (backgroundSyncService?.finishedLastSync == false
                    || orderManagementSyncService?.finishedLastSync == false
                    || araLdeSyncService?.finishedLastSync == false
                    || bulkyWasteSyncService?.finishedLastSync == false)) {
                Timber.tag(LOG_TAG)
                Timber.i("Waiting for syncs to be finished before stopping all services")
                // Checks once per second; a sync that finishes between checks is noticed within
                // about a second.
                delay(1000)
            }

            Timber.tag(LOG_TAG)
            Timber.i("Waiting - All syncs done, unbinding and stopping sync services now")

            // Each unbind has its own try, so if one fails (for example, Android's
            // IllegalArgumentException for a connection that is not registered) the remaining
            // unbinds still run.
            try {
                unbindService(backgroundSyncServiceConnection)
            } catch (ex: Throwable) {
                Timber.tag(LOG_TAG)
                Timber.e(ex, "Error while unbinding from backgroundSyncServiceConnection")
            }

            try {
                unbindService(orderManagementSyncServiceConnection)
            } catch (ex: Throwable) {
                Timber.tag(LOG_TAG)
                Timber.e(ex, "Error while unbinding from orderManagementSyncServiceConnection")
            }

            try {
                unbindService(araLdeSyncServiceConnection)
            } catch (ex: Throwable) {
                Timber.tag(LOG_TAG)
                Timber.e(ex, "Error while unbinding from araLdeSyncServiceConnection")
            }

            try {
                unbindService(bulkyWasteSyncServiceConnection)
            } catch (ex: Throwable) {
                Timber.tag(LOG_TAG)
                Timber.e(ex, "Error while unbinding from bulkyWasteSyncServiceConnection")
            }

            // Stopping happens after unbinding because a service bound with BIND_AUTO_CREATE stays
            // alive while the binding exists, so stopService alone would not destroy it.
            stopService(Intent(this@ClearService, BackgroundSyncService::class.java))
            stopService(Intent(this@ClearService, OrderManagementSyncService::class.java))
            stopService(Intent(this@ClearService, AraLdeSyncService::class.java))
            stopService(Intent(this@ClearService, BulkyWasteSyncService::class.java))

            Timber.tag(LOG_TAG)
            Timber.i("Stopping self now")

            manager.stopServiceSelf()


            //Only kill the app if it was not recreated in the meantime
            if (lastAppStart != null && lastAppStart == (getApplication() as? BaseApplication)?.currentActivityCreationTimestamp) {
                // If lastAppStart was null, either because the application is not a
                // BaseApplication or because no timestamp was recorded, this branch is skipped and
                // the process keeps running.
                Timber.tag(LOG_TAG)
                Timber.i("Application was not recreated in meantime, exiting now")
                // Ends the whole process with status 0, including any remaining components in it.
                exitProcess(0)
            }
        }
    }
}
