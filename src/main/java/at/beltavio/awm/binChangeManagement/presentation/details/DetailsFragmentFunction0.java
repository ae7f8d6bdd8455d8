/*
 * Lets one class stand in for five different no-argument callbacks of
 * BinChangeOrderDetailsFragment. Each instance holds the fragment and a selector. invoke() calls
 * the static fragment method that the selector picks, passing the fragment along and returning
 * that method's result unchanged.
 */
package at.beltavio.awm.binChangeManagement.presentation.details;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to the fragment handler chosen by selector.
public final class DetailsFragmentFunction0 implements Function0 {
    public final int selector;
    public final BinChangeOrderDetailsFragment fragment;

    public DetailsFragmentFunction0(BinChangeOrderDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BinChangeOrderDetailsFragment.createExternalDeviceDriverPreference(this.fragment);
            case 1:
                return BinChangeOrderDetailsFragment.createInfoScanPreference(this.fragment);
            case 2:
                return BinChangeOrderDetailsFragment.onNavigateToOrderRequested(this.fragment);
            case 3:
                return BinChangeOrderDetailsFragment.onNavigateWithGoogleRequested(this.fragment);
            // Any selector other than 0 to 3, including a negative one, lands here, so an
            // unexpected selector quietly runs onNavigationEngineNeeded instead of failing.
            default:
                return BinChangeOrderDetailsFragment.onNavigationEngineNeeded(this.fragment);
        }
    }
}
