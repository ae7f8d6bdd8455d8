/*
 * Runs a list of collection events through a chain of middleware use cases and then saves them.
 * Each step gets the previous step's output, and the whole chain sits in runCatching, so the first
 * failing step stops the rest and its error is logged and returned to the caller. Whether the
 * bin-provision step runs depends on two shared-preference flags that are read during each call. A
 * null list skips every step and still ends in success.
 */
package at.beltavio.awm.bluetooth.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.foreground.R
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class HandleBluetoothDriverResultCollectionEventsUseCase(
    val completeBluetoothDriverResultCollectionEventsMiddlewareUseCase: CompleteBluetoothDriverResultCollectionEventsMiddlewareUseCase,
    val saveBluetoothDriverResultCollectionEventsUseCase: SaveBluetoothDriverResultCollectionEventsUseCase,
    val setUseCaseWillProvideBinBluetoothDriverResultCollectionEventsMiddlewareUseCase: SetUseCaseWillProvideBinBluetoothDriverResultCollectionEventsMiddlewareUseCase,
    val setBinAndCollectionPointFromChipNumberMiddlewareUseCase: SetBinAndCollectionPointFromChipNumberMiddlewareUseCase,
    val sharedPreferences: SharedPreferences,
    val context: Context,
) : AsyncUseCase<List<CollectionEvent>?, Unit>() {

    /**
     * Each access reads the preference again, so a changed setting applies on the next run. If the
     * key is unset, the boolean resource supplies the default.
     */
    private val collectionEventWindowAutoClosePreference: Boolean
    get() {
        return sharedPreferences.getBoolean(
            context.getString(R.string.collection_event_window_auto_close),
            context.resources.getBoolean(R.bool.collection_event_window_auto_close_value)
        )
    }

    private val collectionEventWindowShowPreference: Boolean
        get() {
            return sharedPreferences.getBoolean(
                context.getString(R.string.collection_event_window_show),
                context.resources.getBoolean(R.bool.collection_event_window_show_value)
            )
        }

    /**
     * If params is null, the let block is skipped and the result is a success with Unit.
     */
    override suspend fun run(params : List<CollectionEvent>?): Result<Unit> {
        return runCatching<Unit> {
            params?.let {
                with(Timber) {
                    tag(LOG_TAG)
                    d("Handling $params")
                }

                // getOrThrow turns a failed Result into an exception, so runCatching catches it
                // and the later steps never run.
                var fixedUpCollectionEvents = completeBluetoothDriverResultCollectionEventsMiddlewareUseCase(it).getOrThrow()
                // Only a shown window that stays open lets the user provide the bin
                if(collectionEventWindowShowPreference && !collectionEventWindowAutoClosePreference) {
                    // For example, show true and auto-close false runs this step, while show true
                    // and auto-close true skips it.
                    fixedUpCollectionEvents = setUseCaseWillProvideBinBluetoothDriverResultCollectionEventsMiddlewareUseCase(fixedUpCollectionEvents).getOrThrow()
                }
                // This step runs whatever the preferences say, and it works on the events as the
                // optional step left them.
                fixedUpCollectionEvents = setBinAndCollectionPointFromChipNumberMiddlewareUseCase(fixedUpCollectionEvents).getOrThrow()
                saveBluetoothDriverResultCollectionEventsUseCase(fixedUpCollectionEvents).getOrThrow()
            }
        }.onFailure {
            with(Timber) {
                tag(LOG_TAG)
                e(it)
            }
        }.onSuccess {
            with(Timber) {
                tag(LOG_TAG)
                d("Success")
            }
        }
    }

    companion object {
        private const val LOG_TAG = "HandleBluetoothDriverResultCollectionEventsUseCase"
    }
}
