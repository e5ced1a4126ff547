/*
 * Wraps the result of CountableValues.fromCountable in a ValueWrapper, and an argument that is not
 * a Countable fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToValueLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return new ValueWrapper(CountableValues.fromCountable((Countable) obj));
    }
}
