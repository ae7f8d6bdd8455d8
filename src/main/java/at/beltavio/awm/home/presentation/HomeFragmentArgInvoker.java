/*
 * Routes one-argument callbacks to static HomeFragment handlers. Each instance is built with a
 * fragment and a callbackId. Its invoke casts the argument to the type the chosen handler takes
 * and returns that handler's result, so one class stands in for many different lambdas.
 */
package at.beltavio.awm.home.presentation;

import android.net.Uri;
import android.view.View;

import at.beltavio.awm.core.RonaIntent;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentArgInvoker implements Function1 {
    /**
     * Selects the handler in invoke and is fixed at construction. Ids 0 to 28 each have their own
     * case, while every other value, negative ones included, reaches the default.
     */
    public final int callbackId;
    /**
     * Fragment passed as the first argument to every handler.
     */
    public final HomeFragment fragment;

    public HomeFragmentArgInvoker(HomeFragment homeFragment, int i) {
        this.callbackId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts happen before the handler runs. An argument of the wrong type throws
        // ClassCastException, and a null argument in a case that calls intValue or booleanValue
        // throws NullPointerException, while cases that cast to a boxed Integer or Boolean pass
        // null on unchanged.
        switch (this.callbackId) {
            case 0:
                return HomeFragment.onShowErrorToast(this.fragment, ((Integer) obj).intValue());
            case 1:
                return HomeFragment.onShowToast(this.fragment, ((Integer) obj).intValue());
            case 2:
                return HomeFragment.onEmployeeHistoryCheck(this.fragment, ((Boolean) obj).booleanValue());
            case 3:
                return HomeFragment.onDemoGpsUriChanged(this.fragment, (Uri) obj);
            case 4:
                // Unlike cases 0 and 1, this Integer is passed boxed, so a null value reaches the
                // handler.
                return HomeFragment.onBluetoothStateChanged(this.fragment, (Integer) obj);
            case 5:
                return HomeFragment.onDemoGpsControlsChanged(this.fragment, (Boolean) obj);
            case 6:
                return HomeFragment.onRonaIntentSynchronized(this.fragment, (RonaIntent) obj);
            case 7:
                return HomeFragment.onSynchronizeStateChanged(this.fragment, (SynchronizedState) obj);
            case 8:
                return HomeFragment.onAlertErrorDismissed(this.fragment, ((Boolean) obj).booleanValue());
            case 9:
                return HomeFragment.onIgnoreSyncErrorConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 10:
                return HomeFragment.onInfoScanVisible(this.fragment, (Boolean) obj);
            case 11:
                // Example: callbackId 7 given a SynchronizedState calls onSynchronizeStateChanged
                // with this fragment and that state.
                return HomeFragment.onAraLdeClick(this.fragment, (View) obj);
            case 12:
                return HomeFragment.onFollowClick(this.fragment, (View) obj);
            case 13:
                return HomeFragment.onTrackingClick(this.fragment, (View) obj);
            case 14:
                return HomeFragment.onNavigationClick(this.fragment, (View) obj);
            case 15:
                return HomeFragment.onInventoryClick(this.fragment, (View) obj);
            case 16:
                return HomeFragment.onJobsClick(this.fragment, (View) obj);
            case 17:
                return HomeFragment.onBulkyWasteClick(this.fragment, (View) obj);
            case 18:
                return HomeFragment.onEmployeeVisible(this.fragment, (Boolean) obj);
            case 19:
                return HomeFragment.onTrackingEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 20:
                return HomeFragment.onAraLdeEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 21:
                return HomeFragment.onFollowEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 22:
                return HomeFragment.onNavigationEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 23:
                return HomeFragment.onInventoryEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 24:
                return HomeFragment.onJobsEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 25:
                return HomeFragment.onBulkyWasteEmployeeConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 26:
                return HomeFragment.onSynchronizeClick(this.fragment, (View) obj);
            case 27:
                return HomeFragment.onEnterSettingsPassword(this.fragment, (View) obj);
            case 28:
                return HomeFragment.onViewClicked(this.fragment, (View) obj);
            // Example: an id of 29 or -1 falls through here, so the argument must be a
            // SynchronizedState.
            default:
                return HomeFragment.onToolbarSynchronizedState(this.fragment, (SynchronizedState) obj);
        }
    }
}
