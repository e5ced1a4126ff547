/*
 * Zero-argument Kotlin function that defers a callback call. It captures an int and a one-argument
 * callback, and on invoke passes the boxed int to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsumerCall implements Function0 {
    public final Function1 $callback;
    public final int $value;

    public ConsumerCall(int value, Function1 callback) {
        this.$callback = callback;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke(Integer.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
