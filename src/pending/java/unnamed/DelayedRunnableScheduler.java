/*
 * Posts one delayed TimeoutRunnable per WorkToken on the main-thread handler and remembers it by
 * token so that cancel can find and withdraw it. The map is only touched under lock, and handler
 * calls happen after the lock is released.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DelayedRunnableScheduler {
   public final EventDispatcher5 clock;
   public final MainThreadHandler handler;
   public final Object lock;
   public final LinkedHashMap pendingRunnables;

   public DelayedRunnableScheduler(MainThreadHandler handler, EventDispatcher5 clock) {
      handler.getClass();
      this.handler = handler;
      this.clock = clock;
      this.lock = new Object();
      this.pendingRunnables = new LinkedHashMap<>();
   }

   public final void cancel(WorkToken token) {
      token.getClass();
      Runnable runnable;
      synchronized(this.lock) {
         runnable = (Runnable)this.pendingRunnables.remove(token);
      }

      // A token that was never scheduled, or was already cancelled, finds nothing, and the handler
      // is not called.
      if (runnable != null) {
         this.handler.cancel(runnable);
      }
   }

   // Schedules a timeout for the token after 90 minutes.
   public final void schedule(WorkToken token) {
      token.getClass();
      TimeoutRunnable timeout = new TimeoutRunnable(this, token);
      synchronized(this.lock) {
         this.pendingRunnables.put(token, timeout);
      }

      this.handler.postDelayed(5400000L, timeout);
   }
}
