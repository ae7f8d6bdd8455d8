/*
 * Lets the near-complaint dialog fragment pass either of its two view-click handlers where a
 * single-argument function is expected, with the id deciding which one runs.
 */
package at.beltavio.awm.complaint.presentation.nearComplaintDialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Forwards a clicked view to the fragment callback selected by id.
public final class NearComplaintDialogRouter implements Function1 {
    public final int id;
    public final NearComplaintDialogFragment fragment;

    public NearComplaintDialogRouter(NearComplaintDialogFragment nearComplaintDialogFragment, int i) {
        this.id = i;
        this.fragment = nearComplaintDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                return NearComplaintDialogFragment.onViewClicked$lambda$0(this.fragment, (View) p0);
            // Every id other than 0 runs the second handler.
            default:
                return NearComplaintDialogFragment.onViewClicked$lambda$1(this.fragment, (View) p0);
        }
    }
}
