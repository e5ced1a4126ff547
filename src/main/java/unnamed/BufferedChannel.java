/*
 * Combines SendChannel with CancellableChannel and exposes, through Companion, one default buffer
 * size that is read when Companion is initialized.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.internal.SystemPropsKt;

public interface BufferedChannel<E> extends SendChannel<E>, CancellableChannel<E> {
   Companion companion = Companion.INSTANCE;

   public static final class Companion {
      public static final int DEFAULT_BUFFER;
      public static final Companion INSTANCE = new Companion();

      static {
         // The property defaults to 64 and is bounded to 1..2147483646, so the int cast below
         // cannot overflow.
         long l = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
         DEFAULT_BUFFER = (int)l;
      }
   }
}
