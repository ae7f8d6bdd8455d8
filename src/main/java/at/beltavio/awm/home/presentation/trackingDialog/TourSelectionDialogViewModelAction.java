/*
 * Wraps one of two static TourSelectionDialogViewModel updates as a no-argument function, so the
 * update can run later without arguments. The function captures a V_2 and the view model. The
 * constructor fixes the id, and invoke switches on it. All fields are final, so the chosen action
 * never changes after construction.
 */
package at.beltavio.awm.home.presentation.trackingDialog;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function0;

// The argument order of the constructor selects the action: (liveData, viewModel) is 0, (viewModel, liveData) is 1.
public final class TourSelectionDialogViewModelAction implements Function0
{
    public final int id;
    public final TourSelectionDialogViewModel viewModel;
    public final V_2 liveData;
    
    @Override
    public final Object invoke() {
        switch (this.id) {
            // The default branch covers id 1, the only other value a constructor sets. Both
            // branches pass liveData before viewModel, whichever constructor was used.
            default: {
                return TourSelectionDialogViewModel.updateSelectedTourText(this.liveData, this.viewModel);
            }
            case 0: {
                return TourSelectionDialogViewModel.updateFilteredTours(this.liveData, this.viewModel);
            }
        }
    }
    
    public TourSelectionDialogViewModelAction(final V_2 liveData, final TourSelectionDialogViewModel viewModel) {
        this.id = 0;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
    
    public TourSelectionDialogViewModelAction(final TourSelectionDialogViewModel viewModel, final V_2 liveData) {
        this.id = 1;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }
}
