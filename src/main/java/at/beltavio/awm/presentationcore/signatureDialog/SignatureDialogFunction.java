/*
 * Routes values observed by the signature dialog to the static forwarding methods of
 * SignatureDialogViewModelImpl, acting as a Kotlin single-argument function. The selector fixed at
 * construction picks the method, and invoke casts the argument to that method's parameter type. It
 * then passes the argument on with the owner and view model and returns the method's result.
 */
package at.beltavio.awm.presentationcore.signatureDialog;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function1;

public final class SignatureDialogFunction implements Function1 {
	public final V_2 owner;
	public final SignatureDialogViewModelImpl viewModel;
	public SignatureDialogFunction(V_2 owner, SignatureDialogViewModelImpl viewModel, int selector) {
		this.selector = selector;
		this.owner = owner;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		// Selectors 0 to 3 each pick their own case. Every other value, such as 4, forwards a
		// Drawable to the submit-colour preview method, so a non-Drawable argument throws
		// ClassCastException.
		switch(this.selector){
			case 0:
				//param0 is Drawable drawable
				return SignatureDialogViewModelImpl.forwardResignColorOnPreview(owner, viewModel, (Drawable)unboxReturn);
			case 1:
				//param0 is Boolean hasSignature
				return SignatureDialogViewModelImpl.forwardResignColorOnHasSignature(owner, viewModel, (Boolean)unboxReturn);
			case 2:
				//param0 is SignatureViewMode viewMode
				return SignatureDialogViewModelImpl.forwardSubmitColorOnViewMode(owner, viewModel, (SignatureViewMode)unboxReturn);
			case 3:
				//param0 is Boolean hasSignature
				return SignatureDialogViewModelImpl.forwardSubmitColorOnHasSignature(owner, viewModel, (Boolean)unboxReturn);
			default:
				//param0 is Drawable drawable
				return SignatureDialogViewModelImpl.forwardSubmitColorOnPreview(owner, viewModel, (Drawable)unboxReturn);
		}
	}
	public final int selector;
}
