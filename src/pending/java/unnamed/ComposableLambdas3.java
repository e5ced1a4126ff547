package unnamed;

public final class ComposableLambdas3 {
    /**
     * Both lambdas are created once, at class load, and every caller gets the same instances.
     */
    public static final ComposableContent4 primaryLambda = new ComposableContent4(new PrimaryLambdaBody(), false, 251499447);
    public static final ComposableContent4 secondaryLambda = new ComposableContent4(new SecondaryLambdaBody(), false, -1651960648);
}
