package unnamed;

/**
 * Both holders are built once at class load and shared by every caller.
 */
public final class ComposableLambdas5 {
    public static final ComposableContent4 primaryLambda;
    public static final ComposableContent4 secondaryLambda;

    static {
        ErrorTextContent2 errorTextContent = new ErrorTextContent2();
        primaryLambda = new ComposableContent4(errorTextContent, false, 697223829);
        SecondaryContent secondaryContent = new SecondaryContent();
        secondaryLambda = new ComposableContent4(secondaryContent, false, -531649922);
    }
}
