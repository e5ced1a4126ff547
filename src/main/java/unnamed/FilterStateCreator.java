/*
 * Adapts a typed two-int factory to the raw Function2 interface: invoke unboxes both arguments as
 * Numbers, passes them on and returns whatever FilterOptionState the factory builds.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class FilterStateCreator implements Function2 {
    public final Function2<Integer, Integer, FilterOptionState<?>> $factory;

    public FilterStateCreator(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> function2) {
        this.$factory = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and truncated by intValue; a non-Number argument throws
        // ClassCastException.
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        Function2<Integer, Integer, FilterOptionState<?>> function2 = this.$factory;
        return function2.invoke(iIntValue, iIntValue2);
    }
}
