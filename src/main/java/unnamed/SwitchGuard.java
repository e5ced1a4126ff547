package unnamed;

public final class SwitchGuard {

    /**
     * Marks a switch case that no value reaches. It throws, so a new constant without its case is
     * found at once.
     */
    public static void unreachable() {
        throw new IllegalStateException("Unexpected switch value");
    }
}
