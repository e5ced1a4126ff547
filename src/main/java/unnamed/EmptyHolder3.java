/*
 * Holds one shared instance of an empty final class in a static field.
 */
package unnamed;

public final class EmptyHolder3 {
    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
}
