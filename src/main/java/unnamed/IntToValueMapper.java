/*
 * Kotlin function whose argument must be a non-null Countable and is otherwise ignored; it returns
 * a new ItemSpan holding the span that SpanValidator packs from the stored index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntToValueMapper implements Function1 {

    public final int index;

    public IntToValueMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        ((Countable) value).getClass();
        long packed = SpanValidator.validateSpan(this.index);
        return new ItemSpan(packed);
    }
}
