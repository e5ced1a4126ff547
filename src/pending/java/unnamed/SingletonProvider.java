/*
 * Hands out the callback currently held by a ContextCallbackProvider; get reads it fresh each time
 * and passes it through NullChecks.check first.
 */
package unnamed;

public final class SingletonProvider implements ResultProvider {
    public final ContextCallbackProvider provider;

    public SingletonProvider(ContextCallbackProvider contextCallbackProvider) {
        this.provider = contextCallbackProvider;
    }

    @Override
    public final Object get() {
        ContextCallback callback = this.provider.callback;
        NullChecks.check(callback);
        return callback;
    }
}
