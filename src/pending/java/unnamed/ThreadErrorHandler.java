/*
 * An uncaught-exception handler that logs each error, tagged with the configured thread name,
 * through the owner's service logger.
 */
package unnamed;

public final class ThreadErrorHandler implements Thread.UncaughtExceptionHandler {
   public final BackgroundScheduler owner;
   public final String threadName;

   public ThreadErrorHandler(BackgroundScheduler owner, String threadName) {
      this.owner = owner;
      this.threadName = threadName;
   }

   /**
    * Because the method is synchronized, errors from threads that share one handler are logged one
    * at a time. checkInitialized runs on the logger before it is used.
    */
   @Override
   public final synchronized void uncaughtException(Thread thread, Throwable error) {
      EventLogger logger = this.owner.service.logger;
      AppComponent.checkInitialized(logger);
      logger.errors.log(error, this.threadName);
   }
}
