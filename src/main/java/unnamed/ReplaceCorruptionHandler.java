/*
 * Data store corruption handler that produces a replacement value by passing the
 * CorruptionException to the function given at construction.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;


import kotlin.jvm.functions.Function1;

public final class ReplaceCorruptionHandler<T> implements CorruptionHandler<T> {
    public final Function1<CorruptionException, T> handler;

    @Override
    public final Object handleCorruption(CorruptionException ex) {
        return this.handler.invoke(ex);
    }

    public ReplaceCorruptionHandler(Function1<? super CorruptionException, ? extends T> handler) {
        // A null handler fails here with NullPointerException at construction rather than at the
        // first corruption.
        handler.getClass();
        this.handler = (Function1<CorruptionException, T>) handler;
    }
}
