/*
 * Runs every task in the owner's outOfFrameQueue inside a trace section, taking from the back so
 * the newest task runs first.
 */
package unnamed;

import android.os.Trace;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class OutOfFrameRunnable implements Runnable {
   public final FrameHost owner;

   public OutOfFrameRunnable(FrameHost owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ArrayDeque<Function0<Unit>> queue = this.owner.outOfFrameQueue;
      Trace.beginSection("AndroidOwner:outOfFrameExecutor");

      try {
         // Tasks queued during draining also run before the method returns; the trace section
         // closes even if a task throws.
         while(!queue.isEmpty()) {
            queue.removeLast().invoke();
         }
      } finally {
         Trace.endSection();
      }

   }
}
