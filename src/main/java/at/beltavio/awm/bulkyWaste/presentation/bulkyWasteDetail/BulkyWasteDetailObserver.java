/*
 * Routes observer updates into BulkyWasteDetailFragment. Kind decides whether each new value is
 * handled as a BulkyWasteAddress, a ViewMode or a NavigationEvent, so one class serves three
 * separate observations.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail;

import androidx.lifecycle.Observer;

import at.beltavio.awm.localdatasource.models.BulkyWasteAddress;
import at.beltavio.shared.core.viewmodel.NavigationEvent;

public final class BulkyWasteDetailObserver implements Observer {
    public final int kind;
    public final BulkyWasteDetailFragment fragment;

    public BulkyWasteDetailObserver(BulkyWasteDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Only kinds 0 and 1 are matched exactly, and any other kind treats the value as a
        // NavigationEvent. A kind that does not match the observed data therefore fails with
        // ClassCastException for non-null values.
        switch(kind) {
            case 0:
                BulkyWasteDetailFragment.onBulkyWasteAddressChanged(fragment, (BulkyWasteAddress) object);
                break;
            case 1:
                BulkyWasteDetailFragment.onViewModeChanged(fragment, (ViewMode) object);
                break;
            default:
                BulkyWasteDetailFragment.onNavigationEvent(fragment, (NavigationEvent) object);
                break;
        }
    }
}
