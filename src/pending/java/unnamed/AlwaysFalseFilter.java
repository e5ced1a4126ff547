/*
 * A predicate that always returns false after casting its argument to MapViewScope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysFalseFilter implements Function1 {
    public AlwaysFalseFilter() {
    }


    @Override
    public final Object invoke(Object it) {
        ((MapViewScope) it).getClass();
        return Boolean.FALSE;
    }
}
