/*
 * Converts its Number argument to an int and calls get on the held list at that index; an
 * out-of-range index fails inside the list, the element is discarded, and null is returned.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListGetterLambda implements Function1 {

    public final List list;

    public ListGetterLambda(final List list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        final int intValue = ((Number) obj).intValue();
        this.list.get(intValue);
        return null;
    }
}
