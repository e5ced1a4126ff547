package unnamed;

/** Marks a branch that cannot be reached. */
public final class UnreachableCode {
    /** Always throws AssertionError. */
    public static void fail() {
        throw new AssertionError();
    }
}
