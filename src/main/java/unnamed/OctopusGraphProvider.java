/*
 * A supplier that returns the OctopusDestination.OctopusGraph singleton each time it is invoked.
 */
package unnamed;

import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.jvm.functions.Function0;

public final class OctopusGraphProvider implements Function0 {
   @Override
   public final Object invoke() {
      return OctopusDestination.OctopusGraph.INSTANCE;
   }
}
