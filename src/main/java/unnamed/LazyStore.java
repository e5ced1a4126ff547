package unnamed;

/**
 * Hands out a value when asked: a provider that may build its value lazily.
 */
public interface LazyStore<T> {
    T get();
}
