/*
 * A Kotlin no-argument function that returns the result of one of two AraLdeFragment handlers,
 * each given the captured fragment. Variant 0 selects onViewCreated$lambda$106, and every other
 * value selects _init_$lambda$4.
 */
package at.beltavio.awm.presentation;

import kotlin.jvm.functions.Function0;

// Shared supplier; the variant selects which AraLdeFragment handler is invoked.
public final class AraLdeSupplier implements Function0 {
    public final int variant;
    public final AraLdeFragment fragment;

    public AraLdeSupplier(AraLdeFragment araLdeFragment, int i) {
        this.variant = i;
        this.fragment = araLdeFragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AraLdeFragment.onViewCreated$lambda$106(fragment);
            default:
                return AraLdeFragment._init_$lambda$4(fragment);
        }
    }
}
