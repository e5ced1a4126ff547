/*
 * Holds a context, a flag and a fetch listener so the call can be handed to another thread or
 * queue and run later. Running it passes all three captured values to l_2.e unchanged.
 */
package unnamed;

import android.content.Context;

import com.batch.android.BatchAttributesFetchListener;
import com.batch.android.l_2;

public final class BatchAttributesRunnable implements Runnable {
    public final Context context;
    public final boolean flag;
    public final BatchAttributesFetchListener listener;

    public BatchAttributesRunnable(Context context2, boolean z, BatchAttributesFetchListener batchAttributesFetchListener) {
        this.context = context2;
        this.flag = z;
        this.listener = batchAttributesFetchListener;
    }

    /**
     * The fields are final, so running the same instance again repeats the same call with the same
     * arguments.
     */
    @Override
    public final void run() {
        boolean z = this.flag;
        BatchAttributesFetchListener batchAttributesFetchListener = this.listener;
        l_2.e(context, z, batchAttributesFetchListener);
    }
}
