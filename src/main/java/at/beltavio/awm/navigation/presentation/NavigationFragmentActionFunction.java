/*
 * Routes a Kotlin Function1 callback to one of fifteen static handlers on NavigationFragment,
 * chosen by the kind fixed at construction. Both fields are final, so one instance always calls
 * the same handler. The argument arrives as Object and is cast to that handler's parameter type
 * before the call, and the handler's return value is passed back unchanged.
 */
package at.beltavio.awm.navigation.presentation;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import com.here.sdk.routing.Route;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NavigationFragmentActionFunction implements Function1 {
    /**
     * Selects the handler; it is set once in the constructor and never changed.
     */
    public final int kind;
    public final NavigationFragment fragment;

    public NavigationFragmentActionFunction(NavigationFragment navigationFragment, int i) {
        this.kind = i;
        this.fragment = navigationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // A kind outside 0 to 13 is not rejected. It reaches the default branch and is treated as
        // the center-map click, so the argument must then be a View or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return NavigationFragment.onCurrentRouteChanged(this.fragment, (Route) p);
            case 1:
                // Cases 1, 2 and 9 unbox with booleanValue, so a null argument throws
                // NullPointerException there. Cases 4, 5 and 8 pass the boxed Boolean through,
                // which lets null reach the handler.
                return NavigationFragment.onMapMissingResult(this.fragment, ((Boolean) p).booleanValue());
            case 2:
                return NavigationFragment.onDestinationReachedReturn(this.fragment, ((Boolean) p).booleanValue());
            case 3:
                return NavigationFragment.onDestinationAddressChanged(this.fragment, (String) p);
            case 4:
                return NavigationFragment.onPositionButtonVisibilityChanged(this.fragment, (Boolean) p);
            case 5:
                return NavigationFragment.onDestinationReachedStateChanged(this.fragment, (Boolean) p);
            case 6:
                return NavigationFragment.onNavigationEvent(this.fragment, (NavigationEvent) p);
            case 7:
                // The boxed Integer is handed on without unboxing, so a null value is not rejected
                // here.
                return NavigationFragment.onWirelessStateChanged(this.fragment, (Integer) p);
            case 8:
                return NavigationFragment.onEmployeeMenuVisibleChanged(this.fragment, (Boolean) p);
            case 9:
                return NavigationFragment.onStopNavigationConfirmation(this.fragment, ((Boolean) p).booleanValue());
            case 10:
                return NavigationFragment.onAdditionalMapObjectsChanged(this.fragment, (List) p);
            case 11:
                return NavigationFragment.onFixedPositionChanged(this.fragment, (Pair) p);
            case 12:
                return NavigationFragment.onWarningClick(this.fragment, (View) p);
            case 13:
                return NavigationFragment.onToggleMapSchemeClick(this.fragment, (View) p);
            default:
                return NavigationFragment.onCenterMapClick(this.fragment, (View) p);
        }
    }
}
