/*
 * Ignores the item it is given and wraps the span that SpanValidator derives from the fixed
 * amountIndex in a new ItemSpan on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexToAmountMapper
implements Function1 {
    public final int amountIndex;

    public IndexToAmountMapper(int amountIndex) {
        this.amountIndex = amountIndex;
    }

    @Override
    public final Object invoke(Object item) {
        long l2 = SpanValidator.validateSpan(this.amountIndex);
        return new ItemSpan(l2);
    }
}
