/*
 * A composition local whose default provided value wraps the given value, passing value == null as
 * the third ProvidedValue argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public StateFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final androidx.compose.runtime.ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        return new androidx.compose.runtime.ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
