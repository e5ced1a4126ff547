/*
 * Abstract coroutine dispatcher that counts its users and holds a queue of unconfined tasks.
 * acquire and release change one packed count: each unconfined use adds 2^32 and each other use
 * adds 1. release calls shutdown once the count drops to zero or below and a non-unconfined
 * acquire has happened. enqueue adds to a queue that is created on first use. processUnconfined
 * runs one task per call.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class EventLoop extends CoroutineDispatcher {
   public static final int DEFAULT_FLAGS = 0;
   public boolean closed;
   public long useCount;
   public ArrayDeque<DispatchedTask<?>> unconfinedQueue;

   // unconfined uses are counted in the upper 32 bits
   public final void release(boolean unconfined) {
      long count = this.useCount;
      long delta;
      if (unconfined) {
         // 4294967296 is 2^32. acquire(true) followed by acquire(false) gives a count of
         // 4294967297.
         delta = 4294967296L;
      } else {
         delta = 1L;
      }

      this.useCount = count - delta;
      // Shutdown needs both a count at or below zero and closed set by an earlier non-unconfined
      // acquire.
      if (this.useCount <= 0L) {
         if (this.closed) {
            this.shutdown();
         }

      }
   }

   public final void enqueue(DispatchedTask<?> task) {
      ArrayDeque existing = this.unconfinedQueue;
      ArrayDeque queue = existing;
      if (existing == null) {
         queue = new ArrayDeque();
         this.unconfinedQueue = queue;
      }

      queue.addLast(task);
   }

   public final void acquire(boolean unconfined) {
      long count = this.useCount;
      long delta;
      if (unconfined) {
         delta = 4294967296L;
      } else {
         delta = 1L;
      }

      this.useCount = count + delta;
      if (!unconfined) {
         // The flag is set here only and is not cleared anywhere in this class.
         this.closed = true;
      }
   }

   public long getNextTime() {
      long nextTime;
      // Side effect: this runs one queued task. Zero means work was done, and Long.MAX_VALUE means
      // the queue was empty or missing.
      if (this.processUnconfined()) {
         nextTime = 0L;
      } else {
         nextTime = Long.MAX_VALUE;
      }

      return nextTime;
   }

   public final boolean processUnconfined() {
      // Returns false without work when the queue was never created or is empty; otherwise it
      // removes the head task and runs it.
      ArrayDeque queue = this.unconfinedQueue;
      boolean processed = false;
      Object next;
      if (queue != null) {
         DispatchedTask first;
         if (queue.isEmpty()) {
            first = null;
         } else {
            first = (DispatchedTask) queue.removeFirst();
         }

         next = first;
      } else {
         next = null;
      }

      DispatchedTask task = (DispatchedTask)next;
      if (task != null) {
         task.run();
         processed = true;
      }

      return processed;
   }

   public void shutdown() {
   }

   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
      LimitedDispatcherKt.checkParallelism(parallelism);
      // A non-null name wraps this dispatcher in DelegatingDispatcher. A null name returns this
      // dispatcher unchanged, after the parallelism check.
      if (name != null) {
         return new DelegatingDispatcher(this, name);
      } else {
         return this;
      }
   }
}
