/*
 * Wraps one of two static AraLdeFragment handlers as a Kotlin single-argument function, capturing
 * a text and the fragment. Variant 0 expects a BeltavioMaterialAlertDialogBuilder argument, and
 * any other variant expects a Boolean.
 */
package at.beltavio.awm.presentation;

import at.beltavio.shared.presentation.dialogs.BeltavioMaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

// Shared function; the variant selects which AraLdeFragment handler gets the text.
public final class AraLdeDialogFunction implements Function1 {
    public final int variant;
    public final String text;
    public final AraLdeFragment fragment;

    public AraLdeDialogFunction(String str, AraLdeFragment araLdeFragment, int i) {
        this.variant = i;
        this.text = str;
        this.fragment = araLdeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(variant){
            case 0:
                return AraLdeFragment._init_$lambda$0(text, fragment, (BeltavioMaterialAlertDialogBuilder) obj);

            default:
                // Every variant other than 0 lands here, and a null argument throws while being
                // unboxed.
                return AraLdeFragment.onViewCreated$lambda$9(text, fragment, ((Boolean) obj).booleanValue());
        }
    }
}
