/*
 * Always throws IllegalArgumentException whose message is idxText, then the position, then the
 * value's string form; for example, failWith(3, "index ", "x") gives "index 3x".
 */
package unnamed;

public final class ErrorThrower5 {
    public static void failWith(final int position,
                                final String idxText,
                                final Object value) {
        throw new IllegalArgumentException(new StringBuilder(idxText).append(position).append(value).toString());
    }
}
