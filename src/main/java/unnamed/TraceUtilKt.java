/*
 * Publishes a named trace counter value, and does nothing on Android versions below API level 29.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class TraceUtilKt {
   public static final void setTraceCounter(long value, String counterName) {
      if (Build.VERSION.SDK_INT >= 29) {
         Trace.setCounter(counterName, value);
      }

   }
}
