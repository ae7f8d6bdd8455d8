/*
 * Serializable data holder pairing a weighing event with the index, label and tint of its tab.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog

import at.beltavio.awm.localdatasource.models.WeighingEvent

import java.io.Serializable

data class BluetoothWeighingEventItem(
    val item: WeighingEvent,
    val tabIndex: Int,
    val tabLabel: String,
    val tabTint: Int
) : Serializable
