/*
 * Forwards a dialog button press to one of two exit-tour handlers on the follow fragment. It
 * passes the pressed button code first, then the fragment, then the dialog.
 */
package at.beltavio.awm.follow.presentation.follow;

import android.content.DialogInterface;

/* Dialog button handlers of the follow fragment, selected by case index. */
public final class FollowFragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final FollowFragment fragment;

    public FollowFragmentDialogClickListener(int i, FollowFragment followFragment) {
        this.caseIndex = i;
        this.fragment = followFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 picks the first handler and every other index picks the second. The button code
        // i is passed on without any check here.
        switch (this.caseIndex) {
            case 0:
                FollowFragment.onExitTourConfirmed(i, this.fragment, dialogInterface);
                return;
            default:
                FollowFragment.onExitTourConfirmed2(i, this.fragment, dialogInterface);
                return;
        }
    }
}
