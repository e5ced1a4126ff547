package unnamed;

/**
 * Reached from the default branch of a switch over an enum, when a constant has no branch.
 */
public final class EnumGuard {

    public static void unexpected(Object value, String message) {
        throw new AssertionError(message + value);
    }
}
