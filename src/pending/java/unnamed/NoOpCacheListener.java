/*
 * A media3 Cache nested-interface implementation that declares no members of its own.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;

public final class NoOpCacheListener implements Cache.a {}
