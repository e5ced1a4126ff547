/*
 * Wraps a CacheSource as a DiskCache.Factory by holding it in a public final field.
 */
package unnamed;

public class ProviderWrapper implements DiskCache.Factory {
    public final CacheSource source;

    public ProviderWrapper(CacheSource source) {
        this.source = source;
    }
}
