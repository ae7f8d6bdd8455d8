/*
 * Appends received weighing events to the cached LiveData list, except in the Inventory use case,
 * where it returns success without changing anything.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.shared.core.usecase.UseCase

@Suppress("SpellCheckingInspection")
class SaveBluetoothDriverResultWeighingEventsUseCase(
    val appCache: AppCache,
    val bluetoothCache: BluetoothCache
) : UseCase<Unit, List<WeighingEvent>>() {

    override fun run(params: List<WeighingEvent>): Result<Unit> = kotlin.runCatching {
        if (appCache.useCase.value == DeviceInfoUseCase.Inventory) {
            // Returning from the runCatching lambda here yields a successful Result<Unit>.
            return@runCatching
        }

        // A null list counts as empty, and new events go after the old ones, e.g. [a, b] plus [c]
        // gives [a, b, c].
        bluetoothCache.weighingEventsRecievedList.postValue(
            (bluetoothCache.weighingEventsRecievedList.value ?: emptyList()) + params
        )
    }
}
