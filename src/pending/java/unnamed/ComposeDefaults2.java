package unnamed;

public final class ComposeDefaults2 {
    public static final ComposableContent4 defaultConfig;
    public static final StackTraceElement[] emptyStackTrace;

    static {
        DefaultContentLambda defaultContentLambda = new DefaultContentLambda();
        defaultConfig = new ComposableContent4(defaultContentLambda, false, -1843067670);
        // A shared zero-length array, so callers needing an empty trace never allocate one.
        emptyStackTrace = new StackTraceElement[0];
    }
}
