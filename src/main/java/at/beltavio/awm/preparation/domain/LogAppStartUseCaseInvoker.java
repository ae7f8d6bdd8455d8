/*
 * Zero-argument function whose invoke result comes from a static LogAppStartUseCase method picked
 * by the stored injectionPoint: 0 calls readVersionName, with the stored useCase passed along.
 */
package at.beltavio.awm.preparation.domain;

import kotlin.jvm.functions.Function0;

public final class LogAppStartUseCaseInvoker implements Function0 {
   // Selects which of the use case's lazy values is produced
   public final int injectionPoint;
   public final LogAppStartUseCase useCase;

   public LogAppStartUseCaseInvoker(LogAppStartUseCase useCase, int injectionPoint) {
      this.injectionPoint = injectionPoint;
      this.useCase = useCase;
   }

   @Override
   public final Object invoke() {
      switch (this.injectionPoint) {
         case 0:
            return LogAppStartUseCase.readVersionName(this.useCase);
         // Any other value, including negatives and values above 1, falls back to
         // resolveLazyValue.
         default:
            return LogAppStartUseCase.resolveLazyValue(this.useCase);
      }
   }
}
