/*
 * Returns the string from c.k for the stored object, which is cast to Context first, so any other
 * type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class BatchContextSupplier implements com.batch.android.h.a.a_2 {
    public final Object context;

    public BatchContextSupplier(Object context) {
        this.context = context;
    }

    @Override
    public String get() {
        return com.batch.android.h.c.k((Context) this.context);
    }
}
