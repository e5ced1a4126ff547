/*
 * Adapts a typed two-Integer factory of FilterOptionState into an untyped Function2: each call
 * converts both Number arguments to Integer and forwards them to the wrapped factory.
 */
package unnamed;

import com.jalrilia.filter.FilterOptionState;

import kotlin.jvm.functions.Function2;

public final class OptionFactoryFunction implements Function2 {
    public final Function2<Integer, Integer, FilterOptionState<?>> optionFactory;

    public OptionFactoryFunction(Function2<? super Integer, ? super Integer, ? extends FilterOptionState<?>> function2) {
        this.optionFactory = (Function2<Integer, Integer, FilterOptionState<?>>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Going through Number accepts any numeric box, e.g. a Long 3 becomes 3.
        int intValue = ((Number) obj).intValue();
        return (FilterOptionState) this.optionFactory.invoke(Integer.valueOf(intValue), (Integer) ((Number) obj2).intValue());
    }
}
