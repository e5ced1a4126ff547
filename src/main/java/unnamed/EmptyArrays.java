/*
 * A shared zero-length Object array for callers needing an empty one.
 */
package unnamed;

public final class EmptyArrays {
    public static final Object[] objects = new Object[0];
}
