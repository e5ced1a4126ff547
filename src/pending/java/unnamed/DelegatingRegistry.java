/*
 * ValueRegistry that forwards matches, register, getAll and removeFirst to the wrapped
 * KeyedValueRegistry and returns its results as is.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingRegistry implements ValueRegistry {
    public final KeyedValueRegistry delegate;
    public final RemoveCallbackAction listener;


    public DelegatingRegistry(KeyedValueRegistry delegate, RemoveCallbackAction listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final boolean matches(Object value) {
        return delegate.matches(value);
    }

    @Override
    public final ValueRegistry.Registration register(String key, Function0<? extends Object> block) {
        // The registration comes straight from the delegate, so unregistering acts on the
        // delegate's state, as this class holds none.
        return delegate.register(key, block);
    }

    @Override
    public final Map<String, List<Object>> getAll() {
        return delegate.getAll();
    }

    @Override
    public final Object removeFirst(String value) {
        return delegate.removeFirst(value);
    }
}
