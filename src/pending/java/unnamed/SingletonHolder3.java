/*
 * Stateless SingletonMarker exposed through one shared instance created at class load.
 */
package unnamed;

public final class SingletonHolder3 implements SingletonMarker {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
