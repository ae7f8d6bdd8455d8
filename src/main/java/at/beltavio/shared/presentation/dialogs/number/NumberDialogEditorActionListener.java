/*
 * Forwards an editor action to the static onEditorAction of either NumberDialogFragment or
 * PasswordDialogFragment. It returns that handler's boolean, which Android reads as whether the
 * action was consumed.
 */
package at.beltavio.shared.presentation.dialogs.number;

import android.view.KeyEvent;
import android.widget.TextView;

import at.beltavio.shared.presentation.dialogs.BaseDialogFragment;
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment;

public final class NumberDialogEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Held as the common base type and cast per case. Index 0 therefore needs a
     * NumberDialogFragment and any other index a PasswordDialogFragment, or onEditorAction throws
     * ClassCastException.
     */
    public final BaseDialogFragment fragment;
    public final int caseIndex;

    public  NumberDialogEditorActionListener(BaseDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }


    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event){
        return switch (caseIndex) {
            case 0 -> NumberDialogFragment.onEditorAction((NumberDialogFragment) fragment, textView, actionId, event);
            default -> PasswordDialogFragment.onEditorAction((PasswordDialogFragment) fragment, textView, actionId, event);
        };

    }

}
