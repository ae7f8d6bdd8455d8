/*
 * Forwards a new Double, Seconds or Integer value to one of three TrackingViewModel text-update
 * methods. It passes the stored owner and view model along with the value and returns that
 * method's result. The selector picks the method.
 */
package at.beltavio.awm.follow.presentation.tracking;

import androidx.lifecycle.V_2;

import at.beltavio.shared.core.time.Seconds;

import kotlin.jvm.functions.Function1;

public final class TrackingViewModelFunction1 implements Function1 {
    // Chooses which view model update invoke forwards to.
    public final int selector;
    public final TrackingViewModel viewModel;
    public final V_2 owner;

    /**
     * This two-argument constructor fixes selector 2, so its instances always take the collection
     * side path and expect an Integer.
     */
    public TrackingViewModelFunction1(V_2 owner, TrackingViewModel viewModel) {
        this.selector = 2;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Passing a Seconds value to this Double case fails the cast, so id 0 must be
                // paired with a distance source.
                return TrackingViewModel.updateCurrentTrackingDistanceText(this.owner, this.viewModel, (Double) obj);
            case 1:
                return TrackingViewModel.updateCurrentTrackingTimeText(this.owner, this.viewModel, (Seconds) obj);
            default:
                // This method takes the view model before the owner, the reverse of the other two
                // cases.
                return TrackingViewModel.updateCurrentCollectionSideText(this.viewModel, this.owner, (Integer) obj);
        }
    }

    public TrackingViewModelFunction1(V_2 owner, TrackingViewModel viewModel, int id) {
        this.selector = id;
        this.owner = owner;
        this.viewModel = viewModel;
    }
}
