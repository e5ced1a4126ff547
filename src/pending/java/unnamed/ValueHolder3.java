package unnamed;

/**
 * Pairs a CoroutineContextKey with a value. Without equals, instances compare by identity.
 */
public final class ValueHolder3<T> {
    public final CoroutineContextKey source;
    public final T value;

    public ValueHolder3(CoroutineContextKey source, T value) {
        this.source = source;
        this.value = value;
    }
}
