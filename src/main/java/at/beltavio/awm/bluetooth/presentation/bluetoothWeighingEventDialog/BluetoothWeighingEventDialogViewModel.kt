/*
 * Declares the dialog's view-model contract, which implementations must fill in. It exposes the
 * event items, communities, tariffs, fractions, current selection and submit colour as LiveData,
 * with actions to init, select, ignore or submit.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.models.Community
import at.beltavio.awm.localdatasource.models.CommunityTariff
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class BluetoothWeighingEventDialogViewModel : BaseViewModel() {
    abstract val items: MutableLiveData<List<BluetoothWeighingEventItem>>
    abstract val communityItems: MutableLiveData<List<Community>>
    abstract val communityTariffItems: MutableLiveData<List<CommunityTariff>>
    abstract val fractionItems: MutableLiveData<List<Fraction>>
    /**
     * Null stands for no selection, and select accepts null as well.
     */
    abstract val selectedItem: MutableLiveData<BluetoothWeighingEventItem?>
    abstract fun init()
    abstract fun select(item: BluetoothWeighingEventItem?)
    /**
     * Being a MediatorLiveData, its value can be derived from other LiveData sources.
     */
    abstract val submitColor: MediatorLiveData<Int>
    /**
     * The view defaults to null, so callers can invoke ignore and submit without passing a view.
     */
    abstract fun ignore(view: View? = null)
    abstract fun submit(view: View? = null)
    /**
     * A singleton navigation event with no payload.
     */
    object Close : NavigationEvent
}
