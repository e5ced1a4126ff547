/*
 * A suspending source of a DrawableState. Its Factory builds one per cache key and image request
 * options.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendProvider {

    public interface Factory {
        SuspendProvider create(CacheKey cacheKey, ImageRequestOptions imageRequestOptions);
    }

    Object fetch(Continuation<? super DrawableState> continuation);
}
