/*
 * Exposes four static LockedBinsTourDialogFragment handlers as one Kotlin function type. The
 * selector set at construction decides whether invoke treats its argument as a clicked View, a
 * title String, a placeholder-visibility Boolean or an item List, and passes it with the fragment
 * to the matching handler.
 */
package at.beltavio.awm.presentationcore.lockedBinsTourDialog;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LockedBinsTourDialogFunction implements Function1 {
	public final LockedBinsTourDialogFragment fragment;
	public LockedBinsTourDialogFunction(LockedBinsTourDialogFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		// Any selector other than 0, 1 or 2 falls through to updateItems.
		switch(this.selector){
			case 0:
				return LockedBinsTourDialogFragment.onCloseClicked(fragment, (View)unboxReturn);
			case 1:
				//param0 is String selected
				return LockedBinsTourDialogFragment.updateTitle(fragment, (String)unboxReturn);
			case 2:
				//param0 is Boolean visible
				return LockedBinsTourDialogFragment.updatePlaceholderVisibility(fragment, (Boolean)unboxReturn);
			default:
				//param0 is List items
				return LockedBinsTourDialogFragment.updateItems(fragment, (List)unboxReturn);
		}
	}
	public final int selector;
}
