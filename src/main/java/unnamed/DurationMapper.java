/*
 * Maps any Countable to an ItemSpan built from the stored seconds value after it passes through
 * SpanValidator.validateSpan.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DurationMapper implements Function1 {
    public final int seconds;

    public DurationMapper(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object $receiver) {
        ((Countable) $receiver).getClass();
        // The receiver is only cast and null-checked, so the span depends solely on seconds.
        long millis = SpanValidator.validateSpan(this.seconds);
        return new ItemSpan(millis);
    }
}
