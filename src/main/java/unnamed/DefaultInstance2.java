/*
 * Holds one shared instance of an otherwise empty class.
 */
package unnamed;

public final class DefaultInstance2 {
    public static final DefaultInstance2 instance = new DefaultInstance2();
}
