package unnamed;

public final class Defaults {
    /**
     * A compile-time constant, so callers inline it and must be recompiled if it changes.
     */
    public static final int NONE = 0;
}
