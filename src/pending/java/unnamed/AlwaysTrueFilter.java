/*
 * Predicate that accepts every visibility mode; a value of another type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFilter implements Function1 {
    @Override
    public Object invoke(Object obj) {
        VisibilityMode it = (VisibilityMode) obj;
        return Boolean.TRUE;
    }
}
