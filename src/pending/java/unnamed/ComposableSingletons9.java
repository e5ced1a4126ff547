package unnamed;

public final class ComposableSingletons9 {
    public static final ComposableContent4 contentLambda;

    static {
        // Built once at class load, so all callers share one instance.
        contentLambda = new ComposableContent4(EmptyContentLambda.instance, false, 1972650777);
    }
}
