/*
 * c0.b callback that captures a context, an opt-out listener, a c0 manager, an h handler and an
 * opt-out flag. When a is called, it passes all of them with the reported exception to h.k.
 */
package unnamed;

import android.content.Context;

import com.batch.android.BatchOptOutResultListener;
import com.batch.android.e.c0;
import com.batch.android.v0.h;

public final class OptOutCallback implements c0.b {

    public final h handler;

    public final Context context;

    public final BatchOptOutResultListener listener;

    public final c0 manager;

    public final boolean optOut;

    public OptOutCallback(Context context, BatchOptOutResultListener listener, c0 manager, h handler, boolean optOut) {
        this.handler = handler;
        this.context = context;
        this.listener = listener;
        this.manager = manager;
        this.optOut = optOut;
    }

    @Override
    public final void a(Exception error) {
        // Every captured value goes through unchanged; error is the only value supplied at call
        // time.
        h.k(this.handler, this.context, this.listener, this.manager, this.optOut, error);
    }
}
