/*
 * Two int constants, both zero. Loading the class also constructs an ObservableSet.
 */
package unnamed;

public final class Defaults {
    public static final int NONE = 0;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ObservableSet<>(DEFAULT_VALUE);
    }
}
