/*
 * Predicate that returns true for any null or PredicateInput argument; any other type fails the
 * cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTruePredicate implements Function1 {
    @Override
    public final Object invoke(Object o) {
        PredicateInput value = (PredicateInput) o;
        ThrottlingPolicy<Float> throttlingPolicy = AnimationDefaults.floatPolicy;
        return Boolean.TRUE;
    }
}
