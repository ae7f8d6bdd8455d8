/*
 * Routes Boolean callbacks to static HomeFragment handlers chosen by callbackId and returns the
 * handler's result.
 */
package at.beltavio.awm.home.presentation;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentBooleanInvoker implements Function1 {
    public final int callbackId;
    public final HomeFragment fragment;

    public HomeFragmentBooleanInvoker(HomeFragment homeFragment, int i) {
        this.callbackId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                // The value is unboxed here, so a null argument throws NullPointerException; the
                // other two cases pass the boxed Boolean on.
                return HomeFragment.onInstallMapsConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return HomeFragment.onSelectDemoGpsVisible(this.fragment, (Boolean) obj);
            // Any id other than 0 or 1 lands here.
            default:
                return HomeFragment.onNoDemoGpsVisible(this.fragment, (Boolean) obj);
        }
    }
}
