/*
 * A single public static int, zero until some code assigns it.
 */
package unnamed;

public final class SharedConstants {
    public static int count;
}
