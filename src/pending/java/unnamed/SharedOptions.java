package unnamed;

public final class SharedOptions {
    public static final ComposableContent4 primaryOptions;
    public static final ComposableContent4 secondaryOptions;

    static {
        // Both instances are created once when the class loads.
        primaryOptions = new ComposableContent4(new PrimaryOptionsContent(), false, -1869267974);
        secondaryOptions = new ComposableContent4(new SecondaryOptionsContent(), false, 1459505);
    }
}
