/*
 * Declares one public static mutable InstanceHolder2 field with no initializer, so it starts out
 * null.
 */
package unnamed;

public final class InstanceHolder2 {
    public static InstanceHolder2 instance;
}
