package unnamed;

/**
 * Each wrapper is created once, when the class loads, and shared by every caller.
 */
public final class ComposableLambdas {
    public static final ComposableContent4 contentLambdaA;
    public static final ComposableContent4 contentLambdaB;
    public static final ComposableContent4 contentLambdaC;

    static {
        ComposableContent4 e = new ComposableContent4(ComposableEmptyContent.INSTANCE, false, 320891243);
        contentLambdaA = e;
        ComposableContent4 e2 = new ComposableContent4(ComposableStringContent.INSTANCE, false, 1504676226);
        contentLambdaB = e2;
        ComposableContent4 e3 = new ComposableContent4(ComposableOverlayContent.INSTANCE, false, 1426287445);
        contentLambdaC = e3;
    }
}
