package unnamed;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The created set is not stored anywhere.
        new ObservableSet<>(DEFAULT_VALUE);
    }
}
