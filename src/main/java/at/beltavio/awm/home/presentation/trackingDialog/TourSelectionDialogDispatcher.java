package at.beltavio.awm.home.presentation.trackingDialog;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes the fragment's view clicks and navigation events to its handlers, selected by id.
public final class TourSelectionDialogDispatcher implements Function1
{
    public final int id;
    public final TourSelectionDialogFragment fragment;
    
    @Override
    public final Object invoke(final Object o) {
        // Any id other than 0, 1, 2 or 3 is treated as a navigation event; the argument must then
        // be a NavigationEvent or the cast throws ClassCastException.
        switch (this.id) {
            default: {
                this.fragment.handleNavigationEvent((NavigationEvent)o);
                return Unit.INSTANCE;
            }
            // Ids 0 to 3 expect a View argument, so a caller must pair each id with click
            // listeners, not event observers.
            case 3: {
                this.fragment.showTourSelection((View)o);
                return Unit.INSTANCE;
            }
            case 2: {
                this.fragment.showWeekdaySelection((View)o);
                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.showFractionSelection((View)o);
                return Unit.INSTANCE;
            }
            case 0: {
                this.fragment.onStartButtonClick((View)o);
                return Unit.INSTANCE;
            }
        }
    }
    
    public TourSelectionDialogDispatcher(final TourSelectionDialogFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
