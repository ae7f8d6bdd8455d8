/*
 * Lets one object implement both p1 and t0_2 for a BulkyWasteFragment, forwarding each call to a
 * static fragment handler along with the fragment it was built for.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

public final class BulkyWasteMenuListener implements p1, t0_2 {
    public final BulkyWasteFragment fragment;

    public BulkyWasteMenuListener(BulkyWasteFragment bulkyWasteFragment) {
        this.fragment = bulkyWasteFragment;
    }

    @Override // androidx.fragment.app.t0_2
    public final void e(Bundle bundle, String key) {
        BulkyWasteFragment.onPasswordDialogResult(this.fragment, key, bundle);
    }

    @Override // androidx.appcompat.widget.p1
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return BulkyWasteFragment.onToolbarItemClicked(this.fragment, menuItem);
    }
}
