/*
 * Wraps a List as a one-argument function selected by an int variant; both variant values read the
 * argument as a Number, narrow it to int, pass it to list.get and return null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final List list;
    public final int variant;

    public ListIndexAccessor(int i, List list) {
        this.variant = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // List.get throws IndexOutOfBoundsException outside 0..size-1, and a non-Number
                // argument fails at the cast above.
                this.list.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.list.get(intValue2);
                return null;
        }
    }
}
