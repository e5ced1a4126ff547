/*
 * Runs one computation as a Future, stores its result or exception, and lets callers wait for it
 * through two latches. run and cancel coordinate through lock. run records the runner thread
 * before it computes. cancel either interrupts that thread or, if no runner is set yet, opens both
 * latches itself. The get methods wait for doneLatch, then report cancellation, the stored
 * exception or the result, in that order.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class CancellableFuture<R, E extends Exception> implements RunnableFuture<R> {
   public boolean cancelled;
   public final ConditionLatch started = new ConditionLatch();
   public final ConditionLatch doneLatch = new ConditionLatch();
   public final Object lock = new Object();
   public Thread runner;
   public R result;
   public Exception exception;

   public final void blockUntilDone() {
      this.doneLatch.blockUninterruptible();
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // Shares lock with run. A cancel either comes before run's check of cancelled, or it sees
      // runner set and leaves opening the latches to run's finally block.
      synchronized (this.lock) {
         if (this.cancelled || this.doneLatch.isOpen()) {
            return false;
         }

         this.cancelled = true;
         this.onCancel();
         Thread runner = this.runner;
         if (runner != null) {
            if (mayInterruptIfRunning) {
               runner.interrupt();
            }
         } else {
            this.started.open();
            this.doneLatch.open();
         }
      }

      return true;
   }

   public abstract R compute() throws E;

   @Override
   public final R get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
      // The conversion truncates, so 999 microseconds becomes 0 ms and is treated as no wait at
      // all.
      long timeoutMs = TimeUnit.MILLISECONDS.convert(timeout, unit);
      ConditionLatch latch = this.doneLatch;
      boolean opened;
      synchronized (latch) {
         if (timeoutMs <= 0L) {
            opened = latch.opened;
         } else {
            long now = latch.clock.elapsedRealtime();
            long end = timeoutMs + now;
            // With timeoutMs = Long.MAX_VALUE and now = 1000, end wraps to a negative value, which
            // this check detects.
            if (end < now) {
               // The deadline overflowed, so wait without a limit.
               latch.block();
            } else {
               // The clock is read again after each wait because wait can return before end. With
               // now = 500 and end = 2500, the first wait is 2000 ms.
               while (!latch.opened && now < end) {
                  latch.wait(end - now);
                  now = latch.clock.elapsedRealtime();
               }
            }

            opened = latch.opened;
         }
      }

      if (!opened) {
         throw new TimeoutException();
      }

      // This is checked after done, so a task cancelled while running reports cancellation even if
      // compute returned a value.
      if (this.cancelled) {
         throw new CancellationException();
      }

      Exception exception = this.exception;
      if (exception != null) {
         throw new ExecutionException(exception);
      }

      return this.result;
   }

   @Override
   public final R get() throws ExecutionException, InterruptedException {
      this.doneLatch.block();
      if (this.cancelled) {
         throw new CancellationException();
      } else {
         Exception exception = this.exception;
         if (exception != null) {
            throw new ExecutionException(exception);
         } else {
            return this.result;
         }
      }
   }

   @Override
   public final boolean isCancelled() {
      return this.cancelled;
   }

   @Override
   public final boolean isDone() {
      return this.doneLatch.isOpen();
   }

   public void onCancel() {
   }

   @Override
   public final void run() {
      synchronized (this.lock) {
         if (this.cancelled) {
            return;
         }

         this.runner = Thread.currentThread();
      }

      this.started.open();
      try {
         this.result = this.compute();
      } catch (Exception e) {
         this.exception = e;
      } finally {
         // Opening doneLatch under lock makes any later cancel return false, so no interrupt can
         // arrive after the flag is cleared below.
         synchronized (this.lock) {
            this.doneLatch.open();
            this.runner = null;
            // Clears an interrupt left by cancel().
            Thread.interrupted();
         }
      }
   }
}
