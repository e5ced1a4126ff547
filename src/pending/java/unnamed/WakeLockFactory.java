/*
 * Creates wake locks tagged with a WorkManager prefix. Each lock comes from the application's
 * PowerManager and is recorded with its full tag in WakeLockRegistry.wakeLocks while holding the
 * registry lock. The lock is returned without being acquired.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockFactory {
   public static final int FLAGS = 0;

   static {
      LoggerTags.tagWithPrefix("WakeLocks");
   }

   public static final PowerManager.WakeLock newWakeLock(Context context, String tag) {
      context.getClass();
      Object service = context.getApplicationContext().getSystemService("power");
      // Throws NullPointerException if the power service is unavailable.
      service.getClass();
      PowerManager powerManager = (PowerManager)service;
      String fullTag = "WorkManager: ".concat(tag);
      PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, fullTag);
      synchronized (WakeLockRegistry.LOCK) {
         WakeLockRegistry.wakeLocks.put(wakeLock, fullTag);
      }

      wakeLock.getClass();
      return wakeLock;
   }
}
