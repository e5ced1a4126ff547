/*
 * Provides a scheduler backed by one single-thread scheduled executor, created in the constructor
 * and held in an atomic reference. Direct schedule calls submit a wrapped task to that executor.
 * Workers from createWorker share the executor but keep their own task group, which is disposed
 * when the worker is disposed. A rejected submission is reported to SchedulerErrors and answered
 * with the no-op disposable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
   public static final NamedThreadFactory THREAD_FACTORY;
   public final AtomicReference<ScheduledExecutorService> scheduler = new AtomicReference<>();

   static {
      Executors.newScheduledThreadPool(0).shutdown();
      // Reads the rx2.single-priority system property, defaulting to 5, and clamps it to 1 through
      // 10; 0 becomes 1 and 20 becomes 10.
      int maxThreads = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
      THREAD_FACTORY = new NamedThreadFactory(maxThreads, "RxSingleScheduler", true);
   }

   public SingleScheduler() {
      boolean purgeEnabled = SchedulerPools.purgeEnabled;
      ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
      // The executor is registered with SchedulerPools only when purging is enabled and it is a
      // ScheduledThreadPoolExecutor.
      if (SchedulerPools.purgeEnabled && executorService instanceof ScheduledThreadPoolExecutor) {
         ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) executorService;
         SchedulerPools.pools.put(executor, executorService);
      }
      // lazySet publishes the executor without a full memory fence; createWorker and schedule read
      // it back with get.
      scheduler.lazySet(executorService);
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new SingleWorker((ScheduledExecutorService)scheduler.get());
   }

   @Override
   public Disposable schedule(ScheduledWork.Task r) {
      // The wrapper is what callers receive, so they can dispose the task even after it is handed
      // to the executor.
      RejectedWrapper rejectedProxy = new RejectedWrapper(r);

      try {
         Future<?> submitted = ((ScheduledExecutorService)scheduler.get()).submit(rejectedProxy);
         // The future is attached after submit, so the returned wrapper is linked to the running
         // task.
         rejectedProxy.setFuture(submitted);
         return rejectedProxy;
      } catch (RejectedExecutionException ex) {
         SchedulerErrors.onError(ex);
         return NoOpDisposable.INSTANCE;
      }
   }

   public static final class SingleWorker extends Scheduler.Worker {
      public final ScheduledExecutorService executor;
      public final DisposableGroup tasks;
      /**
       * Volatile, so a dispose on one thread is seen by schedule on another.
       */
      public volatile boolean disposed;

      public SingleWorker(ScheduledExecutorService executor) {
         this.executor = executor;
         this.tasks = new DisposableGroup();
      }

      @Override
      public Disposable schedule(Runnable runnable, TimeUnit unit) {
         Disposable empty = NoOpDisposable.INSTANCE;
         // Once disposed, a worker accepts nothing and hands back the shared no-op disposable.
         if (this.disposed) {
            return empty;
         } else {
            WorkerTask sr = new WorkerTask(runnable, this.tasks);
            // The task joins the group before submission, so the group already holds it by the
            // time the executor may start it.
            this.tasks.add(sr);

            try {
               Future<?> submit = this.executor.submit((Callable) sr);
               sr.setFuture(submit);
               return sr;
            } catch (RejectedExecutionException ex) {
               // A rejected submission disposes the whole worker, so every later schedule on it
               // returns the no-op disposable.
               this.dispose();
               SchedulerErrors.onError(ex);
               return empty;
            }
         }
      }

      @Override
      public void dispose() {
         // A repeated call finds disposed already set and leaves the group alone.
         if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
         }

      }
   }
}
