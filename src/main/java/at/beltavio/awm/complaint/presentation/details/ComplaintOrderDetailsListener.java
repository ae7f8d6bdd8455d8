/*
 * Serves the order-details fragment as both a two-argument result listener and a toolbar
 * menu-click listener. Only e looks at id, choosing between the password-dialog and list-dialog
 * handlers.
 */
package at.beltavio.awm.complaint.presentation.details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

// Result and menu listener that forwards to the fragment callback selected by id.
public final class ComplaintOrderDetailsListener implements t0_2, p1 {
    public final int id;
    public final ComplaintOrderDetailsFragment fragment;

    public ComplaintOrderDetailsListener(ComplaintOrderDetailsFragment complaintOrderDetailsFragment, int i) {
        this.id = i;
        this.fragment = complaintOrderDetailsFragment;
    }

    @Override
    public void e(Bundle bundle, String str) {
        switch (this.id) {
            case 0:
                // Arguments reach the fragment as key then bundle, swapped from the order in which
                // e receives them.
                ComplaintOrderDetailsFragment.onPasswordDialogResult$lambda$16(this.fragment, str, bundle);
                return;
            default:
                ComplaintOrderDetailsFragment.onListDialogResult$lambda$17(this.fragment, str, bundle);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The id is ignored here, and the boolean returned by the fragment becomes the click
        // listener's result.
        return ComplaintOrderDetailsFragment.onToolbarMenuItemClicked$lambda$30(this.fragment, menuItem);
    }
}
