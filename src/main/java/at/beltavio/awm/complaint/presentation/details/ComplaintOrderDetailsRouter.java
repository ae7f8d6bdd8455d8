/*
 * Routes the order-details fragment's thirteen single-argument callbacks through one function
 * class. The id given at construction selects the callback, and invoke casts the argument to the
 * type that callback takes and returns its result. Value observers, click handlers, a
 * navigation-event handler and an error toast all share this path, so changing a callback's
 * parameter type means changing its cast here as well.
 */
package at.beltavio.awm.complaint.presentation.details;

import android.net.Uri;
import android.view.View;

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder;
import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

// Forwards the argument to the fragment callback selected by id.
public final class ComplaintOrderDetailsRouter implements Function1 {
    public final int id;
    public final ComplaintOrderDetailsFragment fragment;

    public ComplaintOrderDetailsRouter(ComplaintOrderDetailsFragment complaintOrderDetailsFragment, int i) {
        this.id = i;
        this.fragment = complaintOrderDetailsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                return ComplaintOrderDetailsFragment.onComplaintDoneClick$lambda$2(this.fragment, (View) p0);
            case 1:
                // Unboxing the Boolean means a null argument throws NullPointerException, whereas
                // cases 3 and 5 keep the Boolean boxed and pass null along.
                return ComplaintOrderDetailsFragment.onMapsDownloadConfirmed$lambda$3(this.fragment, ((Boolean) p0).booleanValue());
            case 2:
                return ComplaintOrderDetailsFragment.updateWirelessIcons$lambda$4(this.fragment, (Integer) p0);
            case 3:
                return ComplaintOrderDetailsFragment.updateInfoScanMenuItem$lambda$5(this.fragment, (Boolean) p0);
            case 4:
                return ComplaintOrderDetailsFragment.updateDemoGpsMenuVisibility$lambda$6(this.fragment, (Uri) p0);
            case 5:
                return ComplaintOrderDetailsFragment.updateDemoGpsMenuTitle$lambda$8(this.fragment, (Boolean) p0);
            case 6:
                return ComplaintOrderDetailsFragment.onComplaintDeniedClick$lambda$9(this.fragment, (View) p0);
            case 7:
                // The error id arrives boxed and is unboxed before the call, so it must not be
                // null.
                return ComplaintOrderDetailsFragment.showErrorToast$lambda$11(this.fragment, ((Integer) p0).intValue());
            case 8:
                return ComplaintOrderDetailsFragment.onNavigationEvent$lambda$0(this.fragment, (NavigationEvent) p0);
            case 9:
                return ComplaintOrderDetailsFragment.updateOrderDetails$lambda$12(this.fragment, (ComplaintOrder) p0);
            case 10:
                return ComplaintOrderDetailsFragment.updateTitle$lambda$13(this.fragment, (String) p0);
            case 11:
                return ComplaintOrderDetailsFragment.updateSubtitle$lambda$14(this.fragment, (String) p0);
            // Id 12 and any id beyond it fall through to the bin-id update.
            default:
                return ComplaintOrderDetailsFragment.updateBinId$lambda$15(this.fragment, (String) p0);
        }
    }
}
