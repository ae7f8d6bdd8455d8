/*
 * Maps fourteen TrackingFragment handlers onto one single-argument Kotlin function. Most of them
 * are menu visibility and icon updates. The selector fixed at construction picks the handler, and
 * invoke casts the argument to Boolean, Integer, List or Uri to suit it, then returns the
 * handler's result.
 */
package at.beltavio.awm.follow.presentation.tracking;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrackingFragmentInvoker1 implements Function1 {
    // Chooses which fragment handler invoke forwards to.
    public final int selector;
    public final TrackingFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return TrackingFragment.updateComplaintsMenuVisibility(this.fragment, (Boolean) obj);
            case 1:
                return TrackingFragment.onSaveWayPointParamsChanged(this.fragment, (List) obj);
            case 2:
                return TrackingFragment.updateLockedBinsMenuVisibility(this.fragment, (Boolean) obj);
            case 3:
                return TrackingFragment.onInfoBoxVisibilityChanged(this.fragment, (Boolean) obj);
            case 4:
                return TrackingFragment.updateEmptyingMenuVisibility(this.fragment, (Boolean) obj);
            case 5:
                return TrackingFragment.updatePauseMenuVisibility(this.fragment, (Boolean) obj);
            case 6:
                return TrackingFragment.updateWirelessIcons(this.fragment, (Integer) obj);
            case 7:
                // Cases 7 and 8 unbox the Boolean before the call. Unlike the other Boolean cases,
                // a null argument therefore throws NullPointerException here instead of reaching
                // the handler.
                return TrackingFragment.onMapDownloadDecision(this.fragment, ((Boolean) obj).booleanValue());
            case 8:
                return TrackingFragment.onInterruptionConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 9:
                return TrackingFragment.updateUnsentEventsMenuVisibility(this.fragment, (Integer) obj);
            case 10:
                return TrackingFragment.updateEmployeeMenuVisibility(this.fragment, (Boolean) obj);
            case 11:
                return TrackingFragment.updateEmployeeAndQueueMenus(this.fragment, (Boolean) obj);
            case 12:
                return TrackingFragment.updateDemoGpsMenuVisibility(this.fragment, (Uri) obj);
            // Selector 13 and any value outside 0 to 12 land here.
            default:
                return TrackingFragment.onDemoGpsStateChanged(this.fragment, (Boolean) obj);
        }
    }

    /**
     * For example, id 12 makes invoke expect a Uri and call updateDemoGpsMenuVisibility, and id 6
     * expects an Integer for updateWirelessIcons.
     */
    public TrackingFragmentInvoker1(TrackingFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
