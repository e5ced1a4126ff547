/*
 * Holds a single shared integer constant named DEFAULT, equal to zero.
 */
package unnamed;

public final class DefaultValues {
    public static final int DEFAULT = 0;
}
