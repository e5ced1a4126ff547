/*
 * Exposes Kotlin's shared EmptyList singleton through a static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class EmptyListHolder {
    public static final EmptyList EMPTY_LIST;

    static {
        EMPTY_LIST = EmptyList.INSTANCE;
        final int defaultValue = Color2.defaultHash;
    }
}
