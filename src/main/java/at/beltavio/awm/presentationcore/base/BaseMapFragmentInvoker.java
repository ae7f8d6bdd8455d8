/*
 * Adapts a BaseMapFragment to a no-argument function: kind 0 yields the fragment's location
 * provider, and any other kind, negative values included, yields its bearing provider.
 */
package at.beltavio.awm.presentationcore.base;

import kotlin.jvm.functions.Function0;

public final class BaseMapFragmentInvoker implements Function0 {
    public final int kind;
    public final BaseMapFragment fragment;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getLocationProvider();
            default:
                return fragment.getBearingProvider();
        }
    }

    public BaseMapFragmentInvoker(BaseMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
