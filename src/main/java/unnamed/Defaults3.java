package unnamed;

public final class Defaults3 {
    /**
     * Assigned in the static block, so it is not a compile-time constant and callers read the
     * field at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Defaults3.class.getClassLoader();
    }
}
