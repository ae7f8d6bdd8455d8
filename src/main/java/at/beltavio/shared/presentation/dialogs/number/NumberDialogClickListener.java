/*
 * Routes a click to NumberDialogFragment's increment or decrement handler, passing along the
 * clicked view and the fragment fixed at construction.
 */
package at.beltavio.shared.presentation.dialogs.number;

import android.view.View;

public final class NumberDialogClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final NumberDialogFragment fragment;

    public  NumberDialogClickListener(NumberDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
        switch (caseIndex) {
            case 0 -> NumberDialogFragment.incrementClick(fragment, view);
            // Any caseIndex except 0, negative values included, means decrement.
            default -> NumberDialogFragment.decrementClick(fragment, view);
        }

    }
}
