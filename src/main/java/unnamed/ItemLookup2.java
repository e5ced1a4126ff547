/*
 * Adapts a two-argument function to ValueProvider5.minIntrinsicHeight, passing the second argument
 * as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemLookup2 implements Function2 {
    @Override
    public final Object invoke(Object provider, Object index) {
        return ((ValueProvider5)provider).minIntrinsicHeight((Integer)index);
    }
}
