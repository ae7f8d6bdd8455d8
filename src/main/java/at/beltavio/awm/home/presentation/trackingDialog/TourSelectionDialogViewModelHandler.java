/*
 * Adapts two static TourSelectionDialogViewModel text updates to a one-argument function that
 * captures a V_2 and the view model. The caller picks the update through the id, and invoke
 * returns whatever that update returns.
 */
package at.beltavio.awm.home.presentation.trackingDialog;

import androidx.lifecycle.V_2;

import at.beltavio.awm.core.models.WeekdayEnum;

import kotlin.jvm.functions.Function1;

public final class TourSelectionDialogViewModelHandler implements Function1
{
    public final int id;
    public final V_2 liveData;
    public final TourSelectionDialogViewModel viewModel;
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.id) {
            // Any id other than 0 casts the argument to WeekdayEnum, so a wrong argument type
            // throws ClassCastException.
            default: {
                return TourSelectionDialogViewModel.updateSelectedWeekdayText(this.liveData, this.viewModel, (WeekdayEnum)o);
            }
            case 0: {
                // With id 0 the argument must be an Integer, or null, which passes the cast.
                return TourSelectionDialogViewModel.updateSelectedFractionText(this.liveData, this.viewModel, (Integer)o);
            }
        }
    }
    
    public TourSelectionDialogViewModelHandler(final V_2 liveData, final TourSelectionDialogViewModel viewModel, final int id) {
        this.id = id;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
}
