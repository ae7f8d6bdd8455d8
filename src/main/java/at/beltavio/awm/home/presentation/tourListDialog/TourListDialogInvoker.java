/*
 * Routes values to static TourListDialogFragment handlers chosen by callbackId, casting the
 * argument to each handler's type and returning Unit instead of any handler result.
 */
package at.beltavio.awm.home.presentation.tourListDialog;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TourListDialogInvoker implements Function1 {
    public final int callbackId;
    public final TourListDialogFragment fragment;

    public TourListDialogInvoker(TourListDialogFragment tourListDialogFragment, int i) {
        this.callbackId = i;
        this.fragment = tourListDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                // The List cast is unchecked, so elements of the wrong type are not caught here.
                TourListDialogFragment.onDataChanged(this.fragment, (List) obj);
                return Unit.INSTANCE;
            case 1:
                TourListDialogFragment.onSelectedIdChanged(this.fragment, (Integer) obj);
                return Unit.INSTANCE;
            case 2:
                TourListDialogFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
                return Unit.INSTANCE;
            // Ids 0 to 2 have their own cases; 3 and every other value, negative ones included,
            // pass their Integer here unboxed, so null reaches the handler.
            default:
                TourListDialogFragment.onVehicleTintChanged(this.fragment, (Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
