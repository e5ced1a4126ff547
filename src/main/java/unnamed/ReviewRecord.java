/*
 * Adapts ValueProvider5.minIntrinsicWidth into a two-argument function taking the provider and a
 * boxed int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReviewRecord implements Function2 {

    @Override
    public final Object invoke(Object object, Object objectInt) {
        ValueProvider5 value = (ValueProvider5) object;
        return value.minIntrinsicWidth(((Integer) objectInt));
    }
}
