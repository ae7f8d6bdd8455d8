/*
 * Serves two TrackingFragment dialog callbacks as one Kotlin function that holds a fragment and a
 * text. Which callback runs depends only on the argument order of the constructor that was used,
 * not on a passed id.
 */
package at.beltavio.awm.follow.presentation.tracking;

import at.beltavio.shared.presentation.dialogs.BeltavioMaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

public final class TrackingDialogCallback implements Function1 {
    // Set by the constructor used: 0 for (fragment, text), 1 for (text, fragment).
    public final int selector;
    public final TrackingFragment fragment;
    public final String text;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The argument is unboxed to a primitive boolean, so a null result throws
                // NullPointerException before onTrackingEndConfirmed runs.
                return TrackingFragment.onTrackingEndConfirmed(this.fragment, this.text, ((Boolean) obj).booleanValue());
            default:
                // Only the (text, fragment) constructor sets selector 1, so only those instances
                // reach this line. The argument here is the dialog builder to configure.
                return TrackingFragment.configureStartOfTourMessage(this.text, this.fragment, (BeltavioMaterialAlertDialogBuilder) obj);
        }
    }

    public TrackingDialogCallback(TrackingFragment fragment, String text) {
        this.selector = 0;
        this.fragment = fragment;
        this.text = text;
    }

    public TrackingDialogCallback(String text, TrackingFragment fragment) {
        this.selector = 1;
        this.text = text;
        this.fragment = fragment;
    }
}
