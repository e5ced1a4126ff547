package unnamed;

public final class LambdaCache {
    /**
     * Shared composable lambdas, created once when the class loads and reused by callers.
     */
    public static final ComposableContent4 CACHED_LAMBDA_1 = new ComposableContent4(new ComposeBoxRenderer(), false, -925581171);
    public static final ComposableContent4 CACHED_LAMBDA_2 = new ComposableContent4(new ComposeColumnRenderer(), false, -1374195758);
}
