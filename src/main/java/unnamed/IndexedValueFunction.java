/*
 * Two-argument function that asks a ValueProvider5 for its maxIntrinsicHeight at the given Integer
 * and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexedValueFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueProvider5) obj).maxIntrinsicHeight((Integer) obj2);
    }
}
