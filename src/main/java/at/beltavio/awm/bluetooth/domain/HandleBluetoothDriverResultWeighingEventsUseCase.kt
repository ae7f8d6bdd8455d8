/*
 * Passes a list of weighing events through a completion step, then saves the completed list,
 * strictly in that order.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class HandleBluetoothDriverResultWeighingEventsUseCase(
    val completeBluetoothDriverResultWeighingEventsMiddlewareUseCase: CompleteBluetoothDriverResultWeighingEventsMiddlewareUseCase,
    val saveBluetoothDriverResultWeighingEventsUseCase: SaveBluetoothDriverResultWeighingEventsUseCase,
) : AsyncUseCase<List<WeighingEvent>?, Unit>() {
    override suspend fun run(params: List<WeighingEvent>?) = runCatching {
        if (params != null) {
            // getOrThrow makes a failed completion throw, so runCatching catches it, the save
            // never runs, and the failure is returned.
            val completedEvents = completeBluetoothDriverResultWeighingEventsMiddlewareUseCase(params).getOrThrow()
            saveBluetoothDriverResultWeighingEventsUseCase(completedEvents).getOrThrow()
        }
    }
}
