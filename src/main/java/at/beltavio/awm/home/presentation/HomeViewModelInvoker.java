package at.beltavio.awm.home.presentation;

import android.net.Uri;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.Vehicle;

import kotlin.jvm.functions.Function1;

/**
 * Bridges observed values to HomeViewModel handlers, passing the lifecycle source along with the
 * view model; callbackId picks the handler and the expected value type.
 */
public final class HomeViewModelInvoker implements Function1 {
    public final int callbackId;
    public final V_2 lifecycleOwner;
    public final HomeViewModel viewModel;

    public HomeViewModelInvoker(V_2 source, HomeViewModel homeViewModel, int i) {
        this.callbackId = i;
        this.lifecycleOwner = source;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 17 are listed; any other id is treated as a Uri for onDemoGpsClearUri.
        switch (this.callbackId) {
            case 0:
                // Boolean values are passed boxed, so null reaches the handler unchanged rather
                // than throwing here.
                Boolean demoGpsClear = (Boolean) obj;
                return HomeViewModel.onDemoGpsClearChanged(this.lifecycleOwner, this.viewModel, demoGpsClear);
            case 1:
                Uri demoGpsSelectUri = (Uri) obj;
                return HomeViewModel.onDemoGpsSelectUri(this.lifecycleOwner, this.viewModel, demoGpsSelectUri);
            case 2:
                Boolean demoGpsSelect = (Boolean) obj;
                return HomeViewModel.onDemoGpsSelectChanged(this.lifecycleOwner, this.viewModel, demoGpsSelect);
            case 3:
                // A value of the wrong type for the id throws ClassCastException at this cast.
                SynchronizedState trackingState = (SynchronizedState) obj;
                return HomeViewModel.onTrackingModeStateChanged(this.lifecycleOwner, this.viewModel, trackingState);
            case 4:
                Boolean trackingMode = (Boolean) obj;
                return HomeViewModel.onTrackingModeChanged(this.lifecycleOwner, this.viewModel, trackingMode);
            case 5:
                SynchronizedState araLdeState = (SynchronizedState) obj;
                return HomeViewModel.onAraLdeModeStateChanged(this.lifecycleOwner, this.viewModel, araLdeState);
            case 6:
                Boolean araLdeMode = (Boolean) obj;
                return HomeViewModel.onAraLdeModeChanged(this.lifecycleOwner, this.viewModel, araLdeMode);
            case 7:
                SynchronizedState followState = (SynchronizedState) obj;
                return HomeViewModel.onFollowModeStateChanged(this.lifecycleOwner, this.viewModel, followState);
            case 8:
                // Vehicle feeds the button state handler; the cast does not reject null.
                Vehicle vehicle = (Vehicle) obj;
                return HomeViewModel.onVehicleSelectedForButtons(this.lifecycleOwner, this.viewModel, vehicle);
            case 9:
                Boolean followMode = (Boolean) obj;
                return HomeViewModel.onFollowModeChanged(this.lifecycleOwner, this.viewModel, followMode);
            case 10:
                SynchronizedState navigationState = (SynchronizedState) obj;
                return HomeViewModel.onNavigationModeStateChanged(this.lifecycleOwner, this.viewModel, navigationState);
            case 11:
                Boolean navigationMode = (Boolean) obj;
                return HomeViewModel.onNavigationModeChanged(this.lifecycleOwner, this.viewModel, navigationMode);
            case 12:
                SynchronizedState jobsState = (SynchronizedState) obj;
                return HomeViewModel.onJobsSynchronizedStateChanged(this.lifecycleOwner, this.viewModel, jobsState);
            case 13:
                Boolean jobsMode = (Boolean) obj;
                return HomeViewModel.onJobsModeChanged(this.lifecycleOwner, this.viewModel, jobsMode);
            case 14:
                SynchronizedState inventoryState = (SynchronizedState) obj;
                return HomeViewModel.onInventoryModeStateChanged(this.lifecycleOwner, this.viewModel, inventoryState);
            case 15:
                Boolean inventoryEnabled = (Boolean) obj;
                return HomeViewModel.onInventoryEnabledChanged(this.lifecycleOwner, this.viewModel, inventoryEnabled);
            case 16:
                SynchronizedState bulkyWasteState = (SynchronizedState) obj;
                return HomeViewModel.onBulkyWasteModeStateChanged(this.lifecycleOwner, this.viewModel, bulkyWasteState);
            case 17:
                Boolean bulkyWasteMode = (Boolean) obj;
                return HomeViewModel.onBulkyWasteModeChanged(this.lifecycleOwner, this.viewModel, bulkyWasteMode);
            default:
                Uri demoGpsClearUri = (Uri) obj;
                return HomeViewModel.onDemoGpsClearUri(this.lifecycleOwner, this.viewModel, demoGpsClearUri);
        }
    }
}
