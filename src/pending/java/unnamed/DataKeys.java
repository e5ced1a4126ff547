/*
 * Declares four typed option keys with their defaults: an empty list, a size from
 * BufferFactory.create(4096, 4096), false, and true.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DataKeys {
    public final static Options.Key<List<ContentItem2>> ITEMS = new Options.Key<>(EmptyList.INSTANCE);
    public final static Options.Key<Size2> SIZE = new Options.Key<>(BufferFactory.create(4096, 4096));
    public final static Options.Key<Boolean> DISABLED_BY_DEFAULT = new Options.Key<>(false);
    public final static Options.Key<Boolean> ENABLED_BY_DEFAULT = new Options.Key<>(true);
}
