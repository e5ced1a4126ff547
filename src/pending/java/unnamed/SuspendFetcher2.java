/*
 * A coroutine-style fetch contract whose factory creates one fetcher from a data object and
 * request options.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher2 {

    interface Factory<T> {
        SuspendFetcher2 create(Object data, ImageRequestOptions options);
    }

    Object fetch(Continuation<? super FetchResult> continuation);
}
