/*
 * Acts as a Kotlin single-argument callback for ProgressDialogFragment. caseIndex 0 passes a
 * String title, 1 a Boolean indeterminate flag, and any other index an Integer progress value to
 * the matching static handler, whose result it returns.
 */
package at.beltavio.shared.presentation.dialogs.progressDialog;

import kotlin.jvm.functions.Function1;

public final class ProgressDialogDispatcher implements Function1 {

    public final ProgressDialogFragment fragment;
    public final int caseIndex;

    public  ProgressDialogDispatcher(ProgressDialogFragment fragment, int caseIndex) {


        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

	@Override
	public final Object invoke(Object obj){
        return switch (caseIndex) {
            case 0 -> ProgressDialogFragment.onTitleChanged(fragment, (String) obj);
            case 1 -> ProgressDialogFragment.onIndeterminateChanged(fragment, (Boolean) obj);
            default -> ProgressDialogFragment.onProgressChanged(fragment, (Integer) obj);
        };

    }
}
