/*
 * A zero-argument function that returns source.value as read at each invoke, not a value captured
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnFieldFunction implements Function0 {
    public final ValueHolder source;

    public ReturnFieldFunction(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.value;
    }
}
