package at.beltavio.awm.home.presentation.trackingDialog;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

// Routes the fragment's view clicks and navigation events to its handlers, selected by id.
public final class TourSelectionDialogDispatcher implements Function1
{
    public final int id;
    public final TourSelectionDialogFragment fragment;
    
    @Override
    public final Object invoke(final Object o) {
        // Any id other than 1, 2 or 3, including 0, is treated as a navigation event; the argument
        // must then be a NavigationEvent or the cast throws ClassCastException.
        switch (this.id) {
            default: {
                return TourSelectionDialogFragment.handleNavigationEvent(this.fragment, (NavigationEvent)o);
            }
            // Ids 1 to 3 expect a View argument, so a caller must pair each id with click
            // listeners, not event observers.
            case 3: {
                return TourSelectionDialogFragment.showTourSelection(this.fragment, (View)o);
            }
            case 2: {
                return TourSelectionDialogFragment.showWeekdaySelection(this.fragment, (View)o);
            }
            case 1: {
                return TourSelectionDialogFragment.showFractionSelection(this.fragment, (View)o);
            }
            // This case is never reached, because the default above catches id 0 first.
            case 0: {
                return TourSelectionDialogFragment.onStartButtonClick(this.fragment, (View)o);
            }
        }
    }
    
    public TourSelectionDialogDispatcher(final TourSelectionDialogFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
