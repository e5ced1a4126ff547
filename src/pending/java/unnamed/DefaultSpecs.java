package unnamed;

/**
 * Both specs are built once, when the class loads, and shared by every caller.
 */
public final class DefaultSpecs {
    public static final ComposableContent4 primarySpec = new ComposableContent4(new PrimaryContent(1), false, 1872554867);
    public static final ComposableContent4 secondarySpec = new ComposableContent4(new SecondaryContent(0), false, 789103935);
}
