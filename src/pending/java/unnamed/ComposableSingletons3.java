package unnamed;

public final class ComposableSingletons3 {
    public static final ComposableContent4 primaryLambda;
    public static final ComposableContent4 secondaryLambda;
    public static final ComposableContent4 tertiaryLambda;

    static {
        PrimaryContent primary = new PrimaryContent();
        primaryLambda = new ComposableContent4(primary, false, -792260078);
        StringIconContent secondary = new StringIconContent();
        secondaryLambda = new ComposableContent4(secondary, false, -910169520);
        TertiaryContent tertiary = new TertiaryContent();
        tertiaryLambda = new ComposableContent4(tertiary, false, -228597521);
    }
}
