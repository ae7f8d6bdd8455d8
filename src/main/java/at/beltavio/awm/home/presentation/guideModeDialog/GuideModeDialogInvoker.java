/*
 * Routes Boolean updates to one of two static GuideModeDialogViewModelImpl methods, chosen by
 * callbackId. Each method receives the stored V_2 value, the view model and the Boolean, and
 * invoke returns that method's result.
 */
package at.beltavio.awm.home.presentation.guideModeDialog;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function1;

public final class GuideModeDialogInvoker implements Function1 {
    public final int callbackId;
    public final V_2 lifecycleOwner;
    public final GuideModeDialogViewModelImpl viewModel;

    public GuideModeDialogInvoker(V_2 source, GuideModeDialogViewModelImpl guideModeDialogViewModelImpl, int i) {
        this.callbackId = i;
        this.lifecycleOwner = source;
        this.viewModel = guideModeDialogViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                Boolean routeValue = (Boolean) obj;
                return GuideModeDialogViewModelImpl.updateRouteButtonText(this.lifecycleOwner, this.viewModel, routeValue);
            // Any id except 0 reaches this case; the Boolean stays boxed, so null is passed on.
            default:
                Boolean pacManValue = (Boolean) obj;
                return GuideModeDialogViewModelImpl.updatePacManButtonText(this.lifecycleOwner, this.viewModel, pacManValue);
        }
    }
}
