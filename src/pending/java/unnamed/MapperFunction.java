/*
 * Two-argument function that maps a MealRequest to a MealEntry through the wrapped mapper; the
 * second argument must be a non-null Integer, but its value plays no part.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapperFunction implements Function2 {
    public final Function1 mapper;

    public MapperFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MealRequest request = (MealRequest) obj;
        ((Integer) obj2).intValue();
        return (MealEntry) mapper.invoke(request);
    }
}
