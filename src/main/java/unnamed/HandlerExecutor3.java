/*
 * Executor that runs each command on the Handler's thread by posting it to that handler's message
 * queue.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor3 implements Executor {
    public final Handler handler;

    public HandlerExecutor3(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // A null command throws NullPointerException here, before anything is posted.
        command.getClass();
        // post returns false when the message queue will not take the runnable, usually because
        // its looper is quitting. This is surfaced as a rejection.
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
