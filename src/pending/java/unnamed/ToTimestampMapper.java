/*
 * Maps any non-null Countable to a PackedValue built from SpanValidator.validateSpan of the stored
 * int; the input itself is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToTimestampMapper implements Function1 {

    public final int rawValue;

    public ToTimestampMapper(int i) {
        this.rawValue = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Countable) obj).getClass();
        return new PackedValue(SpanValidator.validateSpan(this.rawValue));
    }
}
