/*
 * Produces a new CompactSet, constructed with 3, on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewSetFactory implements Function0
{
   @Override
   public final Object invoke()
   {
      return new CompactSet<>(3);
   }
}
