/*
 * Routes no-argument callbacks to static HomeFragment handlers chosen by callbackId and returns
 * whatever the chosen handler returns, so one class can back several parameterless lambdas.
 */
package at.beltavio.awm.home.presentation;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentNoArgInvoker implements Function0 {
    public final int callbackId;
    public final HomeFragment fragment;

    public HomeFragmentNoArgInvoker(HomeFragment homeFragment, int i) {
        this.callbackId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackId) {
            case 0:
                return HomeFragment.createExternalDeviceDriverPreference(this.fragment);
            case 1:
                return HomeFragment.createInfoScanPreference(this.fragment);
            case 2:
                return HomeFragment.onDontShowQuickSupportAgain(this.fragment);
            // Ids 3 and above, and any negative id, reach this default.
            default:
                return HomeFragment.onQuickSupportDismissed(this.fragment);
        }
    }
}
