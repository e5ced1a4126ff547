/*
 * Stateless predicate telling whether an AsyncValue's current state is an ErrorState; a null
 * argument throws at getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HasErrorPredicate implements Function1 {
    public static final HasErrorPredicate instance = new HasErrorPredicate();

    @Override
    public final Object invoke(Object obj) {
        AsyncValue value = (AsyncValue) obj;
        value.getClass();
        return Boolean.valueOf(value.state instanceof ErrorState);
    }
}
