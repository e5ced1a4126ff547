/*
 * Runnable that dispatches on type. Type 0 flushes the Flusher behind a FlushTask; any other type
 * hands its object to com.batch.android.v0.l.z.
 */
package unnamed;

public final class BatchRunnable implements Runnable {
    public final int type;
    public final Object value;

    public BatchRunnable(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object value = this.value;
        switch (type) {
            case 0:
                {
                    Flusher flusher = ((Flusher.FlushTask) value).this$0;
                    // The flush is skipped when nothing is pending, so a late or repeated run does
                    // no work.
                    if (flusher.pending != null) {
                        flusher.flush();
                    }
                    return;
                }
            default:
                com.batch.android.v0.l.z((com.batch.android.v0.l) value);
                return;
        }
    }
}
