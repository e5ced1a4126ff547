/*
 * Adapts a typed factory that turns two ints into a filter option state into an untyped Function2
 * that accepts any Number arguments.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class FilterOptionStateFunction implements Function2 {

    public final Function2<Integer, Integer, FilterOptionState<?>> optionFactory;

    public FilterOptionStateFunction(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> function2) {
        this.optionFactory = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object num, Object num2) {
        // Each argument is unboxed to int and boxed again, so a Long 3L reaches the factory as
        // Integer 3. An argument that is not a Number throws ClassCastException.
        return this.optionFactory.invoke(Integer.valueOf(((Number) num).intValue()), Integer.valueOf(((Number) num2).intValue()));
    }
}
