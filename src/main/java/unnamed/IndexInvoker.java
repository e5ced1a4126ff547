/*
 * Two-argument function adapter that casts its arguments and passes the index to
 * ValueProvider5.minIntrinsicHeight, returning that result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexInvoker implements Function2 {
    @Override
    public final Object invoke(Object provider, Object index) {
        return ((ValueProvider5) provider).minIntrinsicHeight((Integer) index);
    }
}
