/*
 * Acts as both a menu item click listener and a bundle result listener for
 * BinChangeOrderDetailsFragment, routing each event to a static fragment handler. Menu clicks
 * ignore the selector. Result callbacks use it to choose between the password dialog handler and
 * the list dialog handler.
 */
package at.beltavio.awm.binChangeManagement.presentation.details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

// Forwards menu clicks and fragment results to the fragment handler chosen by selector.
public final class DetailsFragmentListener implements p1, t0_2 {
    public final int selector;
    public final BinChangeOrderDetailsFragment fragment;

    public DetailsFragmentListener(BinChangeOrderDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return BinChangeOrderDetailsFragment.onToolbarMenuItemClicked(fragment, menuItem);
    }

    @Override
    public void e(Bundle bundle, String str) {
        switch (this.selector) {
            case 1:
                BinChangeOrderDetailsFragment.onPasswordDialogResult(this.fragment, str, bundle);
                return;
            // Selector 1 picks the password handler, and 0 or any other value goes to the list
            // dialog handler.
            default:
                BinChangeOrderDetailsFragment.onListDialogResult(this.fragment, str, bundle);
                return;
        }
    }
}
