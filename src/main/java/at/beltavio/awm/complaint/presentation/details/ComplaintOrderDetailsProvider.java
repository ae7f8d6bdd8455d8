/*
 * Wraps five no-argument actions of the order-details fragment as zero-argument functions: two
 * navigation requests, the navigation-engine dialog and two preference factories. The id fixed at
 * construction picks one, and invoke returns whatever that fragment method returns.
 */
package at.beltavio.awm.complaint.presentation.details;

import kotlin.jvm.functions.Function0;

// Invokes the fragment callback selected by id.
public final class ComplaintOrderDetailsProvider implements Function0 {
    public final int id;
    public final ComplaintOrderDetailsFragment fragment;

    public ComplaintOrderDetailsProvider(ComplaintOrderDetailsFragment complaintOrderDetailsFragment, int i) {
        this.id = i;
        this.fragment = complaintOrderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComplaintOrderDetailsFragment.onNavigateToOrderRequested$lambda$18(this.fragment);
            case 1:
                return ComplaintOrderDetailsFragment.onNavigateWithGoogleRequested$lambda$19(this.fragment);
            case 2:
                return ComplaintOrderDetailsFragment.showNavigationEngineDialog$lambda$20(this.fragment);
            case 3:
                return ComplaintOrderDetailsFragment.createExternalDeviceDriverPreference$lambda$23(this.fragment);
            // Id 4 and every id outside 0 to 3 build the info-scan preference, so an out-of-range
            // id silently selects this one.
            default:
                return ComplaintOrderDetailsFragment.createEnableInfoScanPreference$lambda$25(this.fragment);
        }
    }
}
