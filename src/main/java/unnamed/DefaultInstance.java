/*
 * Holds one shared instance, created once when the class is initialized.
 */
package unnamed;

public final class DefaultInstance implements InstanceMarker {
    public static final DefaultInstance INSTANCE;

    static {
        DefaultInstance instance = new DefaultInstance();
        INSTANCE = instance;
    }
}
