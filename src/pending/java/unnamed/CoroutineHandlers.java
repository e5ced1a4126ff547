package unnamed;

public final class CoroutineHandlers {
    public static final ComposableContent4 PRIMARY;
    public static final ComposableContent4 SECONDARY;

    static {
        // Both contents are created once at class load and then shared.
        PrimaryContentLambda primary = new PrimaryContentLambda(0);
        PRIMARY = new ComposableContent4(primary, false, -687797588);
        SecondaryContentLambda secondary = new SecondaryContentLambda(0);
        SECONDARY = new ComposableContent4(secondary, false, -83144811);
    }
}
