/*
 * Forwards values from many sources to HomeViewModel, one handler per callbackId. Every instance
 * carries the MediatorLiveData and view model given at construction. Its invoke casts the argument
 * to the type the chosen handler takes, passes it on together with the mediator, and always
 * returns Unit.
 */
package at.beltavio.awm.home.presentation;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import at.beltavio.awm.localdatasource.models.Vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Typed as Function1 of Object to Unit, so callers get Unit back rather than a handler result.
 */
public final class HomeViewModelInvoker implements Function1<Object, Unit> {
    public final int callbackId;
    /**
     * Holds the MediatorLiveData passed as source; it is handed as the first argument to every
     * handler.
     */
    public final MediatorLiveData<Boolean> lifecycleOwner;
    public final HomeViewModel viewModel;

    public HomeViewModelInvoker(MediatorLiveData<Boolean> source, HomeViewModel homeViewModel, int i) {
        this.callbackId = i;
        this.lifecycleOwner = source;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Ids 0 to 17 have their own cases, and anything else, negative ids included, reaches the
        // default. Example: id 14 with a SynchronizedState calls
        // onInventorySynchronizedStateChanged, while id 18 must be given a Uri for
        // onDemoGpsClearUriChanged.
        switch (this.callbackId) {
            case 0:
                // All casts here are to boxed types, so a null value reaches the handler as null;
                // a value of the wrong type throws ClassCastException before the view model is
                // touched.
                Boolean demoGpsClear = (Boolean) obj;
                this.viewModel.onDemoGpsClearEnabledChanged(this.lifecycleOwner, demoGpsClear); return Unit.INSTANCE;
            case 1:
                Uri demoGpsSelectUri = (Uri) obj;
                this.viewModel.onDemoGpsSelectUriChanged(this.lifecycleOwner, demoGpsSelectUri); return Unit.INSTANCE;
            case 2:
                Boolean demoGpsSelect = (Boolean) obj;
                this.viewModel.onDemoGpsSelectEnabledChanged(this.lifecycleOwner, demoGpsSelect); return Unit.INSTANCE;
            case 3:
                // From here on, ids mostly come in pairs per module: a SynchronizedState followed
                // by an enabled Boolean, as with 3 and 4 for tracking and 5 and 6 for araLde.
                SynchronizedState trackingState = (SynchronizedState) obj;
                this.viewModel.onTrackingSynchronizedStateChanged(this.lifecycleOwner, trackingState); return Unit.INSTANCE;
            case 4:
                Boolean trackingMode = (Boolean) obj;
                this.viewModel.onTrackingModuleEnabledChanged(this.lifecycleOwner, trackingMode); return Unit.INSTANCE;
            case 5:
                SynchronizedState araLdeState = (SynchronizedState) obj;
                this.viewModel.onAraLdeSynchronizedStateChanged(this.lifecycleOwner, araLdeState); return Unit.INSTANCE;
            case 6:
                Boolean araLdeMode = (Boolean) obj;
                this.viewModel.onAraLdeModuleEnabledChanged(this.lifecycleOwner, araLdeMode); return Unit.INSTANCE;
            case 7:
                SynchronizedState followState = (SynchronizedState) obj;
                this.viewModel.onFollowSynchronizedStateChanged(this.lifecycleOwner, followState); return Unit.INSTANCE;
            case 8:
                // Id 8 breaks the pairing: it carries a Vehicle between the follow state at 7 and
                // the follow Boolean at 9.
                Vehicle vehicle = (Vehicle) obj;
                this.viewModel.onUseCaseVehicleChanged(this.lifecycleOwner, vehicle); return Unit.INSTANCE;
            case 9:
                Boolean followMode = (Boolean) obj;
                this.viewModel.onFollowModuleEnabledChanged(this.lifecycleOwner, followMode); return Unit.INSTANCE;
            case 10:
                SynchronizedState navigationState = (SynchronizedState) obj;
                this.viewModel.onNavigationButtonSynchronizedStateChanged(this.lifecycleOwner, navigationState); return Unit.INSTANCE;
            case 11:
                Boolean navigationMode = (Boolean) obj;
                this.viewModel.onNavigationButtonModuleEnabledChanged(this.lifecycleOwner, navigationMode); return Unit.INSTANCE;
            case 12:
                SynchronizedState jobsState = (SynchronizedState) obj;
                this.viewModel.onJobsButtonSynchronizedStateChanged(this.lifecycleOwner, jobsState); return Unit.INSTANCE;
            case 13:
                Boolean jobsMode = (Boolean) obj;
                this.viewModel.onJobsButtonModuleEnabledChanged(this.lifecycleOwner, jobsMode); return Unit.INSTANCE;
            case 14:
                SynchronizedState inventoryState = (SynchronizedState) obj;
                this.viewModel.onInventorySynchronizedStateChanged(this.lifecycleOwner, inventoryState); return Unit.INSTANCE;
            case 15:
                Boolean inventoryEnabled = (Boolean) obj;
                this.viewModel.onInventoryModuleEnabledChanged(this.lifecycleOwner, inventoryEnabled); return Unit.INSTANCE;
            case 16:
                SynchronizedState bulkyWasteState = (SynchronizedState) obj;
                this.viewModel.onBulkyWasteSynchronizedStateChanged(this.lifecycleOwner, bulkyWasteState); return Unit.INSTANCE;
            case 17:
                Boolean bulkyWasteMode = (Boolean) obj;
                this.viewModel.onBulkyWasteModuleEnabledChanged(this.lifecycleOwner, bulkyWasteMode); return Unit.INSTANCE;
            default:
                Uri demoGpsClearUri = (Uri) obj;
                this.viewModel.onDemoGpsClearUriChanged(this.lifecycleOwner, demoGpsClearUri); return Unit.INSTANCE;
        }
    }
}
