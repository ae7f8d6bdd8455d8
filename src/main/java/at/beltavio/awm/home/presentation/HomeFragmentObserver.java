/*
 * Observes LiveData values for HomeFragment, casting each emitted value to the type expected by
 * the handler that callbackId selects; a value of another type throws ClassCastException.
 */
package at.beltavio.awm.home.presentation;

import androidx.lifecycle.Observer;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

public final class HomeFragmentObserver implements Observer {
    public final int callbackId;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int i) {
        this.callbackId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                HomeFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
                return;
            case 1:
                HomeFragment.onAlertError(this.fragment, (String) obj);
                return;
            default:
                // The value is unboxed before the call, so a null emission throws
                // NullPointerException; ids other than 0 and 1 all reach this case.
                HomeFragment.onLoadingChanged(this.fragment, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
