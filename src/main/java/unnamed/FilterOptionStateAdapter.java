/*
 * Adapts a typed two-int factory to raw Function2, unboxing both arguments via Number.intValue and
 * returning the factory's result unchanged.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class FilterOptionStateAdapter implements Function2 {
    public final Function2<Integer, Integer, FilterOptionState<?>> factory;

    @SuppressWarnings("unchecked")
    public FilterOptionStateAdapter(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> function2) {
        factory = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any Number is accepted, so a Long or Double argument is truncated by intValue, while a
        // non-Number argument throws ClassCastException.
        return this.factory.invoke(((Number) first).intValue(), ((Number) second).intValue());
    }
}
