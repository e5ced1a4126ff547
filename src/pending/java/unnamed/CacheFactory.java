package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies fallbackCache: each call returns a new Color2 built from a fixed ARGB int.
 */
public final class CacheFactory implements Function0 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    @Override
    public final Object invoke() {
        return new Color2(ColorInts.fromArgb(1308617531));
    }
}
