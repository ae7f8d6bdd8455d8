/*
 * Routes Function1 callbacks that carry route results, route lists, routing flags and vehicle
 * override data to static handlers on NavigationDialogViewModel. Each value is passed along with
 * the stored owner and view model. The kind chosen at construction picks one of eleven handlers,
 * and the two constructors differ only in parameter order.
 */
package at.beltavio.awm.navigation.presentation.dialog;

import androidx.lifecycle.V_2;

import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavigationDialogViewModelFunction implements Function1 {
    public final int kind;
    public final V_2 owner;
    public final NavigationDialogViewModel viewModel;

    public NavigationDialogViewModelFunction(V_2 owner, NavigationDialogViewModel navigationDialogViewModel, int i) {
        this.kind = i;
        this.owner = owner;
        this.viewModel = navigationDialogViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Any kind above 9 or below 0 reaches the vehicle override handler, so its argument must
        // be NavigationVehicleOverrideData or the cast fails.
        switch (this.kind) {
            case 0:
                return NavigationDialogViewModel.onActiveRouteResultChanged(this.owner, this.viewModel, (NavigationDialogViewModel.RouteResultWrapper) p);
            case 1:
                return NavigationDialogViewModel.onPrevRouteResultChanged(this.owner, this.viewModel, (NavigationDialogViewModel.RouteResultWrapper) p);
            case 2:
                // The list handlers in cases 2 and 4 take the view model first and the owner
                // second, the reverse of every other case; the arguments here follow each
                // signature.
                return NavigationDialogViewModel.onRouteListChanged(this.viewModel, this.owner, (List) p);
            case 3:
                return NavigationDialogViewModel.onNextRouteResultChanged(this.owner, this.viewModel, (NavigationDialogViewModel.RouteResultWrapper) p);
            case 4:
                return NavigationDialogViewModel.onPrevRouteListChanged(this.viewModel, this.owner, (List) p);
            case 5:
                return NavigationDialogViewModel.onSelectedRouteResultChanged(this.owner, this.viewModel, (NavigationDialogViewModel.RouteResultWrapper) p);
            case 6:
                // Boolean cases 6 to 9 hand on the boxed value without unboxing, so null reaches
                // the handler.
                return NavigationDialogViewModel.onOnlineRoutingChanged(this.owner, this.viewModel, (Boolean) p);
            case 7:
                return NavigationDialogViewModel.onDangerousGoodsChanged(this.owner, this.viewModel, (Boolean) p);
            case 8:
                return NavigationDialogViewModel.onOverridesEnabledChanged(this.owner, this.viewModel, (Boolean) p);
            case 9:
                return NavigationDialogViewModel.onRoutingFlagChanged(this.owner, this.viewModel, (Boolean) p);
            default:
                return NavigationDialogViewModel.onVehicleOverrideDataChanged(this.owner, this.viewModel, (NavigationVehicleOverrideData) p);
        }
    }

    /**
     * Sets the same three fields as the first constructor, taking viewModel before owner, so
     * either constructor works with any kind.
     */
    public NavigationDialogViewModelFunction(NavigationDialogViewModel navigationDialogViewModel, V_2 owner, int i) {
        this.kind = i;
        this.viewModel = navigationDialogViewModel;
        this.owner = owner;
    }
}
