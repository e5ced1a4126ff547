/*
 * Static helpers that unconditionally throw IllegalArgumentException or IllegalStateException with
 * the given message; their void return makes callers add a return.
 */
package unnamed;

public final class Preconditions3 {
    public static final void invalidArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static final void invalidState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }
}
