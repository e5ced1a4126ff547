/*
 * Implements the Batch j1.a callback by capturing a context and two flags at construction and
 * forwarding each a(input, options) call to Batch.k together with them, returning its result
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.batch.android.Batch;

public final class BatchInterceptor2 implements com.batch.android.j1.a
{
    public final Context context;
    public final boolean enabled;
    public final boolean persistent;

    public BatchInterceptor2(final Context context, final boolean enabled, final boolean persistent) {
        this.enabled = enabled;
        this.context = context;
        this.persistent = persistent;
    }

    @Override
    public final com.batch.android.j1.g a(final com.batch.android.j1.g input, final com.batch.android.j1.b options) {
        return Batch.k(this.enabled, this.context, this.persistent, input, options);
    }
}
