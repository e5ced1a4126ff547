/*
 * Pairs a mutable key and value with a BaseHandler constructed with 8.
 */
package unnamed;

public final class CacheEntryHolder {
    public final BaseHandler<CacheKey3, CacheValue> cache = new BaseHandler<>(8);
    public CacheKey3 key;
    public CacheValue value;
}
