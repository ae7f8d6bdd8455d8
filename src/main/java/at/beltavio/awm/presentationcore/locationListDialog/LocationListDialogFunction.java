/*
 * Wraps seven static update methods of LocationListDialogViewModel as one Kotlin single-argument
 * function, so one class can back several observers. The constructor fixes the owner, view model
 * and selector, and invoke casts its argument to the type the chosen method needs and returns that
 * method's result.
 */
package at.beltavio.awm.presentationcore.locationListDialog;

import androidx.lifecycle.V_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LocationListDialogFunction implements Function1 {
	public final V_2 owner;
	public final LocationListDialogViewModel viewModel;
	public LocationListDialogFunction(V_2 owner, LocationListDialogViewModel viewModel, int selector) {
		this.selector = selector;
		this.owner = owner;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		// Selectors 0, 2 and 4 expect a List of locations, and 1, 3 and 5 expect a
		// LocationListDialogSelected. Any other value, such as 6, reaches the confirm update, and
		// an argument of the wrong type throws ClassCastException.
		switch(this.selector){
			case 0:
				return LocationListDialogViewModel.updateItemsOnLocations(owner, viewModel, (List)unboxReturn);
			case 1:
				return LocationListDialogViewModel.updateItemsOnSelected(owner, viewModel, (LocationListDialogSelected)unboxReturn);
			case 2:
				return LocationListDialogViewModel.updateSelectionOnLocations(owner, viewModel, (List)unboxReturn);
			case 3:
				return LocationListDialogViewModel.updateSelectionOnSelected(owner, viewModel, (LocationListDialogSelected)unboxReturn);
			case 4:
				return LocationListDialogViewModel.updateEmptyStateOnLocations(owner, viewModel, (List)unboxReturn);
			case 5:
				return LocationListDialogViewModel.updateEmptyStateOnSelected(owner, viewModel, (LocationListDialogSelected)unboxReturn);
			default:
				return LocationListDialogViewModel.updateConfirmOnSelected(owner, viewModel, (LocationListDialogSelected)unboxReturn);
		}
	}
	public final int selector;
}
