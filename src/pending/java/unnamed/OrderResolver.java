/*
 * Combines two RelativeOrder values by ordinal: a reference at ordinal 0 gives BEFORE and at 2
 * gives AFTER whatever order is, while ordinal 1 defers to order, mapping its ordinals 0, 1, 2 to
 * BEFORE, ON, AFTER.
 */
package unnamed;

public final class OrderResolver {
    public static final RelativeOrder resolveOrder(RelativeOrder order, RelativeOrder reference) {
        int ordinal = reference.ordinal();
        if (ordinal == 0) {
            return RelativeOrder.BEFORE;
        }
        if (ordinal == 1) {
            int ordinal2 = order.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        return RelativeOrder.AFTER;
                    }
                    // Any other ordinal calls AbortHandler.abort and yields null.
                    AbortHandler.abort();
                    return null;
                }
                return RelativeOrder.ON;
            }
            return RelativeOrder.BEFORE;
        }
        if (ordinal == 2) {
            return RelativeOrder.AFTER;
        }
        AbortHandler.abort();
        return null;
    }
}
