/*
 * Adapts a typed factory of two ints to the untyped Function2 interface: invoke unboxes both
 * arguments and forwards them to the stored factory, returning the FilterOptionState it builds.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class FilterOptionInvoker
implements Function2 {
    public final Function2<Integer, Integer, FilterOptionState<?>> factory;

    public FilterOptionInvoker(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> factory) {
        this.factory = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) factory;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Casting through Number accepts any boxed numeric type; an argument that is not a Number
        // throws ClassCastException.
        int n2 = ((Number) first).intValue();
        int n3 = ((Number) second).intValue();
        return (FilterOptionState) this.factory.invoke(n2, n3);
    }
}
