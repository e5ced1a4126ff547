/*
 * Adapts a typed two-integer factory to an untyped Function2. invoke unboxes both arguments
 * through Number, reboxes them as Integer, calls the factory and returns its FilterOptionState.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class FilterOptionStateMapper implements Function2 {
    public final Function2<Integer, Integer, FilterOptionState<?>> factory;

    public FilterOptionStateMapper(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> function2) {
        // Unchecked cast. Generics are erased, so nothing checks the factory's real argument or
        // result types here.
        this.factory = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any Number is accepted, so a Long or Double argument is narrowed to int before the
        // factory sees it.
        int rawArg1 = ((Number) arg1).intValue();
        int rawArg2 = ((Number) arg2).intValue();
        Integer argInt1 = Integer.valueOf(rawArg1);
        Integer argInt2 = Integer.valueOf(rawArg2);
        FilterOptionState<?> result = factory.invoke(argInt1, argInt2);
        // getClass acts as a null check, so a null factory result throws NullPointerException
        // here.
        result.getClass();
        return result;
    }
}
