/*
 * Wraps four argument-less BulkyWasteDetailFragment actions as a Function0, chosen by kind. invoke
 * returns whatever the called method returns.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail;

import kotlin.jvm.functions.Function0;

public final class BulkyWasteDetailSupplier implements Function0 {
    public final int kind;
    public final BulkyWasteDetailFragment fragment;

    public BulkyWasteDetailSupplier(BulkyWasteDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 pick the three navigation actions, and any other kind creates the
        // external device driver preference.
        switch(kind) {
            case 0: return BulkyWasteDetailFragment.startNavigationFromMenu(fragment);
            case 1: return BulkyWasteDetailFragment.startGoogleNavigationFromMenu(fragment);
            case 2: return BulkyWasteDetailFragment.showNavigationEngineDialog(fragment);
            default: return BulkyWasteDetailFragment.createExternalDeviceDriverPreference(fragment);
        }
    }
}
