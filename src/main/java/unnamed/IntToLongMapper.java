/*
 * Function that uses its argument only for a null check and returns an ItemSpan built from
 * SpanValidator.validateSpan of the stored int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntToLongMapper implements Function1 {
    public final int value;

    public IntToLongMapper(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Countable) obj).getClass();
        long packed = SpanValidator.validateSpan(this.value);
        return new ItemSpan(packed);
    }
}
