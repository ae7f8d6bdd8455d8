/*
 * Wraps a BaseMapDialogFragment as a no-argument function: invoke returns the fragment's location
 * provider when kind is 0, and its bearing provider for every other kind value.
 */
package at.beltavio.awm.presentationcore.base;

import kotlin.jvm.functions.Function0;

public final class BaseMapDialogFragmentInvoker implements Function0 {
    public final int kind;
    public final BaseMapDialogFragment fragment;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getLocationProvider();
            default:
                return fragment.getBearingProvider();
        }
    }

    public BaseMapDialogFragmentInvoker(BaseMapDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
