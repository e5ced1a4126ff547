/*
 * Holds one shared integer constant, zero, used as a default index.
 */
package unnamed;

public final class Constants4 {
    public static final int defaultIndex = 0;
}
