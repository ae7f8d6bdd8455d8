/*
 * A Kotlin single-argument function that applies one of five AraLdeFragment handlers, chosen by
 * variant, and returns that handler's result. The argument type depends on the variant: Integer
 * for 1, Uri for 2, and Boolean for 0, 3 and every other value. Each variant must therefore be
 * paired with values of its own type.
 */
package at.beltavio.awm.presentation;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

// Shared function; the variant selects which AraLdeFragment handler is invoked.
public final class AraLdeFunction implements Function1 {
    public final int variant;
    public final AraLdeFragment fragment;

    public AraLdeFunction(AraLdeFragment araLdeFragment, int i) {
        this.variant = i;
        this.fragment = araLdeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;

        switch (variant) {
            case 0:
                // Unboxes the value, so a null throws here, unlike variant 3 and the default,
                // which pass the boxed Boolean on.
                result = AraLdeFragment.onViewCreated$lambda$30(fragment, ((Boolean) obj).booleanValue());
                break;
            case 1:
                result = AraLdeFragment.onViewCreated$lambda$35(fragment, (Integer) obj);
                break;
            case 2:
                result = AraLdeFragment.onViewCreated$lambda$27(fragment, (Uri) obj);
                break;
            case 3:
                result = AraLdeFragment.onViewCreated$lambda$34(fragment, (Boolean) obj);
                break;
            default:
                result = AraLdeFragment.onViewCreated$lambda$36(fragment, (Boolean) obj);
                break;
        }

        return result;
    }
}
