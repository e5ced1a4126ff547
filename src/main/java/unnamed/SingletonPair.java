/*
 * Creates two distinct sentinel objects of the same class at class load and exposes them as a
 * primary and a secondary constant.
 */
package unnamed;

public final class SingletonPair implements Sentinel {
    public static final SingletonPair INSTANCE;
    public static final SingletonPair SECONDARY_INSTANCE;

    static {

        SingletonPair store = new SingletonPair();
        INSTANCE = store;
        // The secondary is a separate object, so identity comparison tells the two constants
        // apart.
        SECONDARY_INSTANCE = new SingletonPair();
    }
}
