package unnamed;

public final class ComposableLambdaHolder3 {
    /**
     * Built once in the static initializer, so every user shares one instance.
     */
    public static final ComposableContent4 cachedLambda;

    static {
        TextComposable4 content;
        content = new TextComposable4();
        cachedLambda = new ComposableContent4(content, false, 1181770268);
    }
}
