/*
 * Wraps the three change handlers of a three-input combination as single-argument functions. The
 * id records which input changed. Every case passes the same combined target, both stored sources
 * and the new value to the matching helper, and returns its result.
 */
package at.beltavio.awm.core;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function1;

// Forwards a changed value to the combining callback selected by id.
public final class ExtensionFunctionsInvoker implements Function1 {
    public final int id;
    public final V_2 combined;
    public final Q_2 firstSource;
    public final Q_2 secondSource;

    public ExtensionFunctionsInvoker(V_2 combined, Q_2 firstSource, Q_2 secondSource, int i) {
        this.id = i;
        this.combined = combined;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object invoke(Object p0) {
        V_2 combined = this.combined;
        Q_2 firstSource = this.firstSource;
        Q_2 secondSource = this.secondSource;
        switch (this.id) {
            case 0:
                return ExtensionFunctionsKt.combinedThreeFirstChanged$lambda$6(combined, firstSource, secondSource, p0);
            case 1:
                return ExtensionFunctionsKt.combinedThreeSecondChanged$lambda$7(combined, firstSource, secondSource, p0);
            // The value is passed uncast as Object, so only the helper checks its type. Id 2 and
            // any other unlisted id mean the third input changed.
            default:
                return ExtensionFunctionsKt.combinedThreeThirdChanged$lambda$8(combined, firstSource, secondSource, p0);
        }
    }
}
