/*
 * Holds one shared CacheControlInterceptor, created when this class is first loaded.
 */
package unnamed;

public final class SingletonHolder4 {
    public static final CacheControlInterceptor instance = new CacheControlInterceptor();
}
