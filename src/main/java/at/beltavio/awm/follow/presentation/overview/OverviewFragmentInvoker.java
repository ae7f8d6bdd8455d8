/*
 * Turns one of seven OverviewFragment handlers into a single-argument Kotlin function, chosen by
 * the selector given at construction. The handlers take a clicked View, a Boolean flag,
 * CombinedMediatorLiveDataThree or CombinedMediatorLiveDataFour values, or a NavigationEvent.
 * invoke casts the argument to match and returns the handler's result.
 */
package at.beltavio.awm.follow.presentation.overview;

import android.view.View;

import at.beltavio.awm.core.CombinedMediatorLiveDataFour;
import at.beltavio.awm.core.CombinedMediatorLiveDataThree;
import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class OverviewFragmentInvoker implements Function1 {
    // Chooses which fragment handler invoke forwards to.
    public final int selector;
    public final OverviewFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 2 and 3 share one argument type, as do 4 and 5, so mixing up ids within a pair
        // raises no cast error and silently calls the wrong handler.
        switch (this.selector) {
            case 0:
                return OverviewFragment.onStopOverviewClicked(this.fragment, (View) obj);
            case 1:
                return OverviewFragment.onMapCenteredChanged(this.fragment, (Boolean) obj);
            case 2:
                return OverviewFragment.onCollectionPointCountsChanged(this.fragment, (CombinedMediatorLiveDataThree) obj);
            case 3:
                return OverviewFragment.onSegmentCountsChanged(this.fragment, (CombinedMediatorLiveDataThree) obj);
            case 4:
                return OverviewFragment.onCollectionPointItemsChanged(this.fragment, (CombinedMediatorLiveDataFour) obj);
            case 5:
                return OverviewFragment.onRoutePointItemsChanged(this.fragment, (CombinedMediatorLiveDataFour) obj);
            // Selector 6 and any value outside 0 to 5 end here, so the argument must then be a
            // NavigationEvent or null.
            default:
                return OverviewFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
        }
    }

    public OverviewFragmentInvoker(OverviewFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
