package at.beltavio.awm

import timber.log.Timber
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import at.beltavio.awm.databinding.ActivityExceptionBinding
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.logging.domain.SyncLogsUseCaseParams
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.setSafeOnClickListener
import com.jakewharton.processphoenix.ProcessPhoenix
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * [ExceptionActivity] is shown after an uncaught exception.
 * It uploads the logs, displays the exception message to the user and provides a restart action.
 */
class ExceptionActivity : AppCompatActivity() {

    // Logging tag for this activity
    companion object {
        private const val LOGGING_TAG = "ExceptionActivity"
    }

    private lateinit var binding: ActivityExceptionBinding

    val syncLogsUseCase: SyncLogsUseCase by inject()
    private val toastManager: ToastManager by inject()

    /**
     * Initializes the activity and sets up the UI components.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Upload starts before the message is read and runs in lifecycleScope, so it is cancelled
        // if the activity is destroyed before it finishes.
        lifecycleScope.launch { uploadLogs() }

        val uncaughtExceptionMessage =
            UncaughtExceptionHandler.getUncaughtExceptionMessageFromIntent(intent)

        binding.message.text =
            getString(R.string.exception_message, uncaughtExceptionMessage)

        // The safe click listener guards the restart against repeated taps.
        binding.restart.setSafeOnClickListener {
            restartAction()
        }
    }

    /**
     * Restarts the application using the ProcessPhoenix library.
     * This is called when the user clicks the "Restart" button in the UI.
     */
    private fun restartAction() {
        val packageName = packageName
        // Fails fast when no launcher activity exists, since a rebirth without a launch intent
        // would have nothing to start.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            ?: throw IllegalStateException(
                "Unable to determine default activity for $packageName. " + "Does an activity specify the DEFAULT category in its intent filter?"
            )
        // Kills the current process and starts a fresh one with the launch intent, which discards
        // any state left by the uncaught exception.
        ProcessPhoenix.triggerRebirth(this, launchIntent)
    }


    /**
     * Uploads the logs via [SyncLogsUseCase].
     * Logs the result of the operation (success or failure) and shows a toast.
     */
    private suspend fun uploadLogs() {
        // The tag is set again before every log call, so each message carries it.
        Timber.tag(LOGGING_TAG)
        Timber.i("uploadLogs started")
        val params = SyncLogsUseCaseParams()
        val result = syncLogsUseCase(params)
        // A null error means success; any thrown failure is logged with its stack trace and
        // reported by a toast instead of propagating.
        val error = result.exceptionOrNull()
        if (error == null) {
            Timber.tag(LOGGING_TAG)
            Timber.i("uploadLogs finished")
            toastManager.showToast(getString(R.string.upload_logs_success))
        } else {
            Timber.tag(LOGGING_TAG)
            Timber.e(error, "uploadLogs failed")
            toastManager.showToast(getString(R.string.upload_logs_failed))
        }
    }
}
