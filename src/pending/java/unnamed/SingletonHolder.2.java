/*
 * Stateless Marker implementation exposed through a shared INSTANCE.
 */
package unnamed;

public final class SingletonHolder implements Marker {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
