package unnamed;

public final class CacheHolder2 {
    public static CacheStore instance;
    public static final ComposableContent4 lazyBlockA;
    public static final ComposableContent4 lazyBlockB;
    public static final ComposableContent4 lazyBlockC;

    /**
     * The store is created under the class lock on the first call and reused afterwards. The
     * lookup result is cast to CacheEntry.
     */
    public static synchronized CacheEntry getInstance(CacheKey cacheKey) {
        if (instance == null) {
            instance = new CacheStore();
        }
        return (CacheEntry) instance.get(cacheKey);
    }

    static {
        lazyBlockA = new ComposableContent4(new ScreenPlaceholder(), false, -1859050520);
        lazyBlockB = new ComposableContent4(new ScreenPlaceholder2(), false, -1075061519);
        lazyBlockC = new ComposableContent4(new ScreenPlaceholder3(), false, -1581124952);
    }
}
