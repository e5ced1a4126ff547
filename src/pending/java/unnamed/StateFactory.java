package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory<T> extends androidx.compose.runtime.e<T> {
    public StateFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final ProvidedValueHolder<T> a(T value) {
        // value == null is passed as the third argument, so null values are marked when provided.
        return new ProvidedValueHolder<>(this, value, value == null, null, false);
    }
}
