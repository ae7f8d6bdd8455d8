/*
 * Wraps one of four TrackingViewModel visibility updates as a no-argument Kotlin function. invoke
 * takes no input, so every call passes the same owner and view model captured at construction and
 * returns the chosen method's result.
 */
package at.beltavio.awm.follow.presentation.tracking;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function0;

public final class TrackingViewModelInvoker0 implements Function0 {
    // Chooses which view model update invoke forwards to.
    public final int selector;
    public final V_2 owner;
    public final TrackingViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TrackingViewModel.updateComplaintsMenuItemVisible(this.owner, this.viewModel);
            case 1:
                return TrackingViewModel.updateEmptyingMenuItemVisible(this.owner, this.viewModel);
            case 2:
                return TrackingViewModel.updateLockedBinsMenuItemVisible(this.owner, this.viewModel);
            // Selector 3 and any other value outside 0 to 2 update the info box visibility.
            default:
                return TrackingViewModel.updateInfoBoxVisible(this.owner, this.viewModel);
        }
    }

    public TrackingViewModelInvoker0(V_2 owner, TrackingViewModel viewModel, int id) {
        this.selector = id;
        this.owner = owner;
        this.viewModel = viewModel;
    }
}
