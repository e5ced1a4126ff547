package unnamed;

/**
 * A ClickHandler5 that also exposes a ValueSource.Builder and a ValueFlow of the same type T.
 */
public interface FlowHolder<T> extends ClickHandler5<T> {
    ValueSource.Builder getBuilder();

    ValueFlow<T> getFlow();
}
