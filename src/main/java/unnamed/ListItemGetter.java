package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Thin Function1 wrapper whose invoke is a simple get(index) on a List. */
public final class ListItemGetter implements Function1 {

    public final List items;

    public ListItemGetter(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        int index = ((Number) arg).intValue();
        // An out-of-range index throws IndexOutOfBoundsException. The element is not returned, and
        // invoke always yields null.
        items.get(index);
        return null;
    }
}
