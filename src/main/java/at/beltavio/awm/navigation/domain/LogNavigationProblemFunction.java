/*
 * Supplies one of two lazily created values from a LogNavigationProblemUseCase through a single
 * Function0 class, with the integer kind choosing which factory invoke calls.
 */
package at.beltavio.awm.navigation.domain;

import kotlin.jvm.functions.Function0;

public final class LogNavigationProblemFunction implements Function0 {
    public final int kind;
    public final LogNavigationProblemUseCase useCase;

    public LogNavigationProblemFunction(LogNavigationProblemUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects the first factory; every other value, negatives included, falls through
        // to the second.
        switch (this.kind) {
            case 0:
                return LogNavigationProblemUseCase.createFirstLazyValue(this.useCase);
            default:
                return LogNavigationProblemUseCase.createSecondLazyValue(this.useCase);
        }
    }
}
