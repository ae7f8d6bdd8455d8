/*
 * Dispatches Kotlin Function1 calls from the navigation dialog to twenty-six static handlers on
 * NavigationDialogFragment, one per kind fixed in the constructor. The values are observed texts,
 * flags, route results, events, integer resource and color values, and View clicks. Each arrives
 * as Object and is cast to the handler's type before the call, and the handler's result is
 * returned unchanged.
 */
package at.beltavio.awm.navigation.presentation.dialog;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class NavigationDialogActionFunction implements Function1 {
    public final int kind;
    public final NavigationDialogFragment fragment;

    public NavigationDialogActionFunction(NavigationDialogFragment navigationDialogFragment, int i) {
        this.kind = i;
        this.fragment = navigationDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Kinds 0 to 24 each have their own branch. Any other value, negative included, ends in
        // the online-routing click handler, which then needs a View argument.
        switch (this.kind) {
            case 0:
                // Cases 0 and 20 both take a View but call different handlers, onSearchButtonClick
                // and onSearchClick.
                return NavigationDialogFragment.onSearchButtonClick(this.fragment, (View) p);
            case 1:
                // Cases 1 and 18 unbox with booleanValue, so a null argument throws
                // NullPointerException there. The other Boolean cases hand on the boxed value,
                // null included.
                return NavigationDialogFragment.onOnlineRoutingChanged(this.fragment, ((Boolean) p).booleanValue());
            case 2:
                return NavigationDialogFragment.onNextActiveRouteVisibleChanged(this.fragment, (Boolean) p);
            case 3:
                return NavigationDialogFragment.onOriginTextChanged(this.fragment, (String) p);
            case 4:
                return NavigationDialogFragment.onDestinationTextChanged(this.fragment, (String) p);
            case 5:
                return NavigationDialogFragment.onDangerousGoodsCheckedChanged(this.fragment, (Boolean) p);
            case 6:
                return NavigationDialogFragment.onOverridesVisibleChanged(this.fragment, (Boolean) p);
            case 7:
                // Cases 7 and 17 both take a RouteResultWrapper but go to separate active-route
                // and previous-route handlers.
                return NavigationDialogFragment.onActiveRouteResult(this.fragment, (NavigationDialogViewModel.RouteResultWrapper) p);
            case 8:
                return NavigationDialogFragment.onDialogEvent(this.fragment, (NavigationEvent) p);
            case 9:
                return NavigationDialogFragment.onPrevRouteVisibleChanged(this.fragment, (Boolean) p);
            case 10:
                // Cases 10 to 16 pass a boxed Integer, so a null value reaches the handler without
                // unboxing.
                return NavigationDialogFragment.onMinutesChanged(this.fragment, (Integer) p);
            case 11:
                return NavigationDialogFragment.onDistanceChanged(this.fragment, (Integer) p);
            case 12:
                return NavigationDialogFragment.onTintColorChanged(this.fragment, (Integer) p);
            case 13:
                return NavigationDialogFragment.onIconResChanged(this.fragment, (Integer) p);
            case 14:
                return NavigationDialogFragment.onLabelResChanged(this.fragment, (Integer) p);
            case 15:
                return NavigationDialogFragment.onTextColorChanged(this.fragment, (Integer) p);
            case 16:
                return NavigationDialogFragment.onBackgroundResChanged(this.fragment, (Integer) p);
            case 17:
                return NavigationDialogFragment.onPrevRouteResult(this.fragment, (NavigationDialogViewModel.RouteResultWrapper) p);
            case 18:
                return NavigationDialogFragment.onNextRouteEnabledChanged(this.fragment, ((Boolean) p).booleanValue());
            case 19:
                return NavigationDialogFragment.onRouteSwitchClick(this.fragment, (View) p);
            case 20:
                return NavigationDialogFragment.onSearchClick(this.fragment, (View) p);
            case 21:
                return NavigationDialogFragment.onCancelClick(this.fragment, (View) p);
            case 22:
                return NavigationDialogFragment.onConfirmClick(this.fragment, (View) p);
            case 23:
                return NavigationDialogFragment.onOverrideClick(this.fragment, (View) p);
            case 24:
                return NavigationDialogFragment.onDangerousGoodsClick(this.fragment, (View) p);
            default:
                return NavigationDialogFragment.onOnlineRoutingClick(this.fragment, (View) p);
        }
    }
}
