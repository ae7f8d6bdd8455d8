/*
 * Wraps three TextDialogViewModelImpl change handlers as one Kotlin function, each called with the
 * stored owner and view model. Selector 0 passes a Boolean to onRequiredChanged, 1 passes a String
 * to onInputChanged, and any other value passes a Boolean to onValidChanged.
 */
package at.beltavio.awm.presentationcore.textDialog;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function1;

public final class TextDialogFunction implements Function1 {
	public final V_2 owner;
	public final TextDialogViewModelImpl viewModel;
	public TextDialogFunction(V_2 owner, TextDialogViewModelImpl viewModel, int selector) {
		this.selector = selector;
		this.owner = owner;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		switch(this.selector){
			case 0:
				return TextDialogViewModelImpl.onRequiredChanged(owner, viewModel, (Boolean)unboxReturn);
			case 1:
				//param0 is String input
				return TextDialogViewModelImpl.onInputChanged(owner, viewModel, (String)unboxReturn);
			default:
				//param0 is Boolean valid
				return TextDialogViewModelImpl.onValidChanged(owner, viewModel, (Boolean)unboxReturn);
		}
	}
	public final int selector;
}
