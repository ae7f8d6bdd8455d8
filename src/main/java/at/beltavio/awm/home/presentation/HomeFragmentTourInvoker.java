/*
 * Binds a payload captured at construction to a later callback argument. The constructor overload
 * picks callbackId: 0 for a VehicleHistoryTourMapping and 1 for a RonaIntent. Its invoke then
 * hands both the payload and the argument to the matching handler.
 */
package at.beltavio.awm.home.presentation;

import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping;
import at.beltavio.awm.core.RonaIntent;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentTourInvoker implements Function1 {
    public final int callbackId;
    public final HomeFragment fragment;
    public final Object payload;

    public HomeFragmentTourInvoker(HomeFragment homeFragment, VehicleHistoryTourMapping vehicleHistoryTourMapping) {
        this.callbackId = 0;
        this.fragment = homeFragment;
        this.payload = vehicleHistoryTourMapping;
    }

    public HomeFragmentTourInvoker(HomeFragment homeFragment, RonaIntent ronaIntent) {
        this.callbackId = 1;
        this.payload = ronaIntent;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                // The companion call's result is not returned; Unit is, and a null argument throws
                // NullPointerException on unboxing.
                HomeFragmentSelectTourMode.Companion.onTourModeChoice(this.fragment, (VehicleHistoryTourMapping) this.payload, ((Boolean) obj).booleanValue()); return kotlin.Unit.INSTANCE;
            default:
                // Here the payload comes first and the fragment second.
                return HomeFragment.onSynchronizedStateForIntent((RonaIntent) this.payload, this.fragment, (SynchronizedState) obj);
        }
    }
}
