package unnamed;

/**
 * Holds one shared content lambda, created once at class initialization.
 */
public final class ComposeLambdaCache {
    public static final ComposableContent4 lambda;

    static {
        CachedContent content = new CachedContent();
        lambda = new ComposableContent4(content, false, -1286196336);
    }
}
