/*
 * Singleton holding one mutable static SharedValue, null until something assigns it.
 */
package unnamed;

public final class SharedHolder {
    public static SharedValue holder;
    public static final SharedHolder INSTANCE = new SharedHolder();
}
