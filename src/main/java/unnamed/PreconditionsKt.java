/*
 * Throws IllegalArgumentException with the given message, so fail never returns normally.
 */
package unnamed;

public final class PreconditionsKt {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
