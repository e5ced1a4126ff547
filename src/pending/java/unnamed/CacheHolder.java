/*
 * Holds two LocalValue instances, one backed by a LazyProvider7 and one backed by the CacheFactory
 * colour provider.
 */
package unnamed;

public final class CacheHolder {
    public static final LocalValue cache = new LocalValue<>(new LazyProvider7(1));
    public static final LocalValue fallbackCache = new LocalValue<>(CacheFactory.INSTANCE);

}
