/*
 * Routes a view click to one of four button handlers on the dialog fragment, picking the handler
 * by the integer fixed at construction, so one listener class can serve several buttons.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog;

import android.view.View;

/* Click handlers of the dialog fragment, selected by case index. */
public final class BinCollectionEventDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BinCollectionEventDialogFragment fragment;

    public BinCollectionEventDialogClickListener(BinCollectionEventDialogFragment binCollectionEventDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = binCollectionEventDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 goes forward, 1 goes backward and 2 increments; every other value, negatives
        // included, reaches the decrement handler.
        switch (this.caseIndex) {
            case 0:
                this.fragment.onForwardClick(view);
                return;
            case 1:
                this.fragment.onBackwardClick(view);
                return;
            case 2:
                this.fragment.onIncrementClick(view);
                return;
            default:
                this.fragment.onDecrementClick(view);
                return;
        }
    }
}
