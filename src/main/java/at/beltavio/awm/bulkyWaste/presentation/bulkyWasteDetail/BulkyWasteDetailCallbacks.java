/*
 * Sends two kinds of callback to one BulkyWasteDetailFragment: a result Bundle with its request
 * key goes to onPasswordDialogResult, and toolbar menu clicks go to onToolbarMenuItemClicked,
 * whose boolean result is returned as is.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

public final class BulkyWasteDetailCallbacks implements t0_2, p1 {
    public final BulkyWasteDetailFragment fragment;

    public BulkyWasteDetailCallbacks(BulkyWasteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void e(Bundle bundle, String requestKey) {
        // The arguments are reordered here, so requestKey goes before bundle in the fragment call.
        BulkyWasteDetailFragment.onPasswordDialogResult(fragment, requestKey, bundle);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return BulkyWasteDetailFragment.onToolbarMenuItemClicked(fragment, menuItem);
    }
}
