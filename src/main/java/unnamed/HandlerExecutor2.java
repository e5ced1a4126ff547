/*
 * Adapts an Android Handler to Executor by posting each command to it. The constructor takes a
 * LooperHandler and stores it in the Handler field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
    public final Handler handler;

    public HandlerExecutor2(LooperHandler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
