/*
 * Provides one of two TrackingFragment factories as a no-argument Kotlin function. Selector 0
 * creates the external device driver preference, and any other value creates the collection event
 * queue preference. Each factory is passed the stored fragment.
 */
package at.beltavio.awm.follow.presentation.tracking;

import kotlin.jvm.functions.Function0;

public final class TrackingFragmentInvoker0 implements Function0 {
    // Chooses which fragment factory invoke forwards to.
    public final int selector;
    public final TrackingFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TrackingFragment.createExternalDeviceDriverPreference(this.fragment);
            default:
                return TrackingFragment.createCollectionEventQueuePreference(this.fragment);
        }
    }

    public TrackingFragmentInvoker0(TrackingFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
