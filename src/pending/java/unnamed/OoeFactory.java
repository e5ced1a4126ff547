/*
 * Holds a shared ooe built with 0 and builds fresh no-argument ooe instances.
 */
package unnamed;

public final class OoeFactory {
    public static final ooe EMPTY = new ooe<>(0);

    public static final <V> ooe<V> createEmpty() {
        return new ooe<>();
    }
}
