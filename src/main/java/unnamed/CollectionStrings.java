package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionStrings {
    /**
     * Joins the items' toString with the separator, after the prefix (none when null); mask is the
     * caller's default-argument mask: limit, truncation and transform keep their defaults.
     */
    public static String join(List<?> items, String separator, String prefix, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
