/*
 * Merges second's entries into first and returns the result. An empty second returns first
 * unchanged; otherwise a first that is not mutable is replaced by its mutable copy, which then
 * receives second's entries through putAll.
 */
package unnamed;

public final class MapMerger {
    public static final MergeableMap merge(Object first, Object second) {
        MergeableMap mapDoubleProvider = (MergeableMap) first;
        MergeableMap mapDoubleProvider2 = (MergeableMap) second;
        MergeableMap result;
        if (!mapDoubleProvider2.isEmpty()) {
            if (!mapDoubleProvider.isMutable) {
                mapDoubleProvider = mapDoubleProvider.mutableCopy();
            }
            result = mapDoubleProvider;
            result.checkMutable();
            if (!mapDoubleProvider2.isEmpty()) {
                result.putAll(mapDoubleProvider2);
            }
        } else {
            result = mapDoubleProvider;
        }
        return result;
    }
}
