/*
 * getInstance creates one shared CacheStore on first use and casts each lookup result to
 * CacheEntry. Three composable lambda instances are also built once in the static block, each
 * wrapping its own screen placeholder.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CacheHolder2 {
    public static CacheStore instance;
    public static final ComposableLambda lazyBlockA;
    public static final ComposableLambda lazyBlockB;
    public static final ComposableLambda lazyBlockC;

    /**
     * Being synchronized, concurrent first calls cannot create two stores, and each lookup sees
     * the one instance.
     */
    public static synchronized CacheEntry getInstance(CacheKey cacheKey) {
        if (instance == null) {
            instance = new CacheStore();
        }
        return (CacheEntry) instance.get(cacheKey);
    }

    static {
        lazyBlockA = ComposableLambdaKt.composableLambdaInstance(-1859050520, false, new ScreenPlaceholder());
        lazyBlockB = ComposableLambdaKt.composableLambdaInstance(-1075061519, false, new ScreenPlaceholder2());
        lazyBlockC = ComposableLambdaKt.composableLambdaInstance(-1581124952, false, new ScreenPlaceholder3());
    }
}
