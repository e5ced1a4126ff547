/*
 * Wraps a callback in a Listener2 and attaches it to the refreshable, bound to a lifecycle when an
 * owner is given and forever otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistrationKt {
  public static void addListener(Refreshable3 refreshable30, LifecycleOwner3 lifecycleOwner30, Function1 function10, int v) {
    // Bit 1 of v means the owner argument was omitted, so the owner is treated as null.
    if((v & 1) != 0) {
      lifecycleOwner30 = null;
    }
    refreshable30.getClass();
    Listener2 listener2 = new Listener2(function10);
    if(lifecycleOwner30 == null) {
      refreshable30.observeForever(listener2);
      return;
    }
    refreshable30.observe(lifecycleOwner30, listener2);
  }
}
