/*
 * Implements X_2's onChanged for a BulkyWasteFragment, sending each value to one of three static
 * fragment handlers chosen by the selector fixed at construction, after casting it to
 * NavigationEvent or String.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import androidx.lifecycle.X_2;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

public final class BulkyWasteObserver implements X_2 {
    public final int selector;

    public final BulkyWasteFragment fragment;

    public BulkyWasteObserver(BulkyWasteFragment bulkyWasteFragment, int selector) {
        this.selector = selector;
        this.fragment = bulkyWasteFragment;
    }

    @Override // androidx.lifecycle.X_2
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                BulkyWasteFragment.handleNavigationEvent(this.fragment, (NavigationEvent) value);
                return;
            case 1:
                BulkyWasteFragment.setToolbarTitle(this.fragment, (String) value);
                return;
            // Any selector other than 0 or 1 treats the value as an error message string to show.
            default:
                BulkyWasteFragment.showAlertError(this.fragment, (String) value);
                return;
        }
    }
}
