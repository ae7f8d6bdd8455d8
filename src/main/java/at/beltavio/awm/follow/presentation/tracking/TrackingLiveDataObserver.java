/*
 * Acts as a LiveData observer that forwards each emitted value to one of three TrackingFragment
 * handlers, picked by the selector given at construction. onChanged returns void, so nothing flows
 * back to the LiveData.
 */
package at.beltavio.awm.follow.presentation.tracking;

import androidx.lifecycle.Observer;

import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem;
import at.beltavio.shared.core.viewmodel.NavigationEvent;

public final class TrackingLiveDataObserver implements Observer {
    // Chooses which fragment handler onChanged forwards to.
    public final int selector;
    public final TrackingFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                TrackingFragment.onComplaintOrderWithinDistance(this.fragment, (ComplaintOrderItemsForTourDialogItem) obj);
                return;
            case 1:
                // The emission is unboxed to a primitive boolean, so a null value throws
                // NullPointerException before onLoadingDataChanged runs.
                TrackingFragment.onLoadingDataChanged(this.fragment, ((Boolean) obj).booleanValue());
                return;
            // Selector 2 and any other unmatched value treat the emission as a NavigationEvent.
            default:
                TrackingFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
                return;
        }
    }

    public TrackingLiveDataObserver(TrackingFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
