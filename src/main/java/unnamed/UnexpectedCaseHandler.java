package unnamed;

/**
 * Reached from the default branch of a switch that lists every case.
 */
public final class UnexpectedCaseHandler {

    public static void fail() {
        throw new IllegalStateException("Unexpected case");
    }
}
