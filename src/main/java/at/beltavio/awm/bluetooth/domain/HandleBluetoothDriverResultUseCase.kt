/*
 * Fans a Bluetooth driver result out to three handlers: its collection events, weighing events and
 * save-waypoint params each go to their own use case, and all three are handed together to
 * doParallel. runCatching turns any exception thrown here into a failed Result instead of letting
 * it escape.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.bluetooth.driver.BluetoothDriver
import at.beltavio.awm.core.doParallel
import at.beltavio.shared.core.usecase.AsyncUseCase

class HandleBluetoothDriverResultUseCase(
    private val handleBluetoothDriverResultCollectionEventsUseCase: HandleBluetoothDriverResultCollectionEventsUseCase,
    private val handleBluetoothDriverResultWeighingEventsUseCase: HandleBluetoothDriverResultWeighingEventsUseCase,
    private val handleBluetoothDriverResultSaveWaypointParamsUseCase: HandleBluetoothDriverResultSaveWaypointParamsUseCase,
) : AsyncUseCase<BluetoothDriver.Result?, Unit>() {
    override suspend fun run(params: BluetoothDriver.Result?) = runCatching {
        // A null result skips every handler and still yields a successful Result of Unit.
        if (params != null) {
            doParallel(
                {
                    handleBluetoothDriverResultCollectionEventsUseCase(params.collectionEvents)
                },
                {
                    handleBluetoothDriverResultWeighingEventsUseCase(params.weighingEvents)
                },
                {
                    handleBluetoothDriverResultSaveWaypointParamsUseCase(params.saveWayPointParams)
                }
            )
        }
    }
}
