/*
 * Executor that runs each task by posting it to a single Android Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      // Throws NullPointerException for a null task before anything is posted.
      runnable.getClass();
      // Handler.post returns false when the handler's looper is quitting; the executor reports
      // that as a RejectedExecutionException.
      if(!this.handler.post(runnable)) {
         throw new RejectedExecutionException(this.handler + " is shutting down");
      }
   }
}
