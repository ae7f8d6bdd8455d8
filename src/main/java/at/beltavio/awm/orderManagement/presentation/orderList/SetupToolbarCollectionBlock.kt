package at.beltavio.awm.orderManagement.presentation.orderList

import kotlinx.coroutines.CoroutineScope

/**
 * Collection block for the Setup Toolbar.
 * Used to collect the bluetooth connection state to update the toolbar.
 * @property fragment - OrderListFragment
 */
internal class SetupToolbarCollectionBlock(
    private val fragment: OrderListFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the flow keeps emitting, so the toolbar follows every connection
     * change until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bluetoothManager.connectedDevice.collect(SetupToolbarDeviceCollector(fragment))
    }
}
