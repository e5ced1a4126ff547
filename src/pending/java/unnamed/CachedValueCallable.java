/*
 * When called, looks up the loader's key in the shared ModuleCache instance and returns whatever
 * the cache holds for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CachedValueCallable
implements Callable {
    public final BarcodeModuleLoader loader;

    public CachedValueCallable(BarcodeModuleLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        return ModuleCache.INSTANCE.get(this.loader.key);
    }
}
