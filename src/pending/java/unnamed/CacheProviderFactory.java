/*
 * Each get builds a new cache from a fresh builder, sets its strength to NONE before calling
 * configure, and returns it.
 */
package unnamed;

public final class CacheProviderFactory implements ResultProvider {
    @Override
    public final Object get() {
        CacheBuilder cacheBuilder = new CacheBuilder();
        CacheImpl cacheImpl = new CacheImpl(cacheBuilder);
        CacheImpl.CacheStrength cacheStrength = CacheImpl.CacheStrength.NONE;
        cacheImpl.strength = cacheStrength;
        cacheImpl.configure();
        return cacheImpl;
    }
}
