/*
 * Factory that, on each create call, wraps the callable and the given reporter in a new
 * CallableRunner and schedules it on the owner's scheduledExecutor after the stored delay.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledCallableTask implements DelayedTask.Factory {
   public final long delayMillis;
   public final Callable task;
   public final DelegatingScheduler owner;
   public final TimeUnit timeUnit;

   public ScheduledCallableTask(DelegatingScheduler owner, Callable task, long delay, TimeUnit timeUnit) {
      this.owner = owner;
      this.task = task;
      this.delayMillis = delay;
      this.timeUnit = timeUnit;
   }

   @Override
   public final ScheduledFuture create(DelayedTask.ExceptionReporter reporter) {
      DelegatingScheduler scheduler = this.owner;
      // The delay is counted in timeUnit, whatever the field name says: 5 with TimeUnit.SECONDS
      // waits five seconds.
      return scheduler.scheduledExecutor.schedule(new CallableRunner(scheduler, this.task, reporter), this.delayMillis, this.timeUnit);
   }
}
