/*
 * Adapts a static run call to Kotlin's Function0, returning its result unchanged.
 */
package at.beltavio.shared.offlineMaps.domain;

import kotlin.jvm.functions.Function0;

public final class DownloadMapPackageAction implements Function0 {
   @Override
   public final Object invoke() {
      return DownloadMapPackage$run$1.run();
   }
}
