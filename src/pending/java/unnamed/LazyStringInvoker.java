/*
 * Deferred callback that delivers a result when invoked. A non-empty key is passed to onResult as
 * is; otherwise onResult receives the ScreenConfig read from the state holder at invocation time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyStringInvoker implements Function0 {
    public final String key;
    public final Function1 onResult;
    public final StateHolder lazyProvider;

    public LazyStringInvoker(String key, Function1 onResult, StateHolder lazyProvider) {
        this.key = key;
        this.onResult = onResult;
        this.lazyProvider = lazyProvider;
    }

    @Override
    public final Object invoke() {
        String value = this.key;
        // A null key throws here, since length() is called on it.
        if (value.length() > 0) {
            Function1 callback = this.onResult;
            callback.invoke(value);
        } else {
            Function1 callback = this.onResult;
            ScreenConfig config = (ScreenConfig)this.lazyProvider.getValue();
            callback.invoke(config);
        }

        return Unit.INSTANCE;
    }
}
