/*
 * Adapts a function of two Integers that builds a FilterOptionState into an untyped Function2.
 * Each argument is taken as a Number and reduced to its int value, so 2.7 arrives as 2.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class FilterOptionFactory implements Function2 {
    public final Function2<Integer, Integer, FilterOptionState<?>> optionBuilder;

    public FilterOptionFactory(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> function2) {
        // The unchecked double cast only changes the static generic type; the same function object
        // is kept.
        this.optionBuilder = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return (FilterOptionState) this.optionBuilder.invoke(Integer.valueOf(((Number) obj).intValue()), Integer.valueOf(((Number) obj2).intValue()));
    }
}
