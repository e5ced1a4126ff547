package unnamed;

public final class ComposeLambdaFactory {
    /**
     * Wraps both contents in one ComposableContentPair and hands it to composableLambda with n.
     */
    public static ComposableContent4 createComposable(final ComposableContent4 composableContent4, final ComposableContent4 composableContent5, final int n) {
        return ComposeLambdas.composableLambda(n, new ComposableContentPair(composableContent4, composableContent5));
    }
}
