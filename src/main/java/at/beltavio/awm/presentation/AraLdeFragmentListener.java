/*
 * Implements both t0_2 and p1 for AraLdeFragment and sends each callback to a static handler
 * chosen by variant. The two methods read variant independently, so each instance should be
 * registered only in the role its variant was built for.
 */
package at.beltavio.awm.presentation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

// Shared listener; the variant selects which AraLdeFragment handler is called.
public final class AraLdeFragmentListener implements t0_2, p1 {
    public final int variant;
    public final AraLdeFragment fragment;

    public AraLdeFragmentListener(AraLdeFragment araLdeFragment, int i) {
        this.variant = i;
        this.fragment = araLdeFragment;
    }

    @Override
    public void e(Bundle bundle, String str) {
        switch (variant) {
            case 0:
                AraLdeFragment.onResult$lambda$92(this.fragment, str, bundle);
                break;
            default:
                AraLdeFragment.onResult$lambda$29(this.fragment, str, bundle);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (variant) {
            case 1:
                return AraLdeFragment.onCreate$lambda$18(fragment, menuItem);
            case 3:
                return AraLdeFragment.onViewCreated$lambda$56(fragment, menuItem);
            default:
                return AraLdeFragment.onCreate$lambda$1(fragment, menuItem);
        }
    }
}
