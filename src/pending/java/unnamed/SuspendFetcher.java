/*
 * Contract for a suspending fetch that yields a FetchResult, with a factory that builds fetchers
 * from SourceData and RequestOptions3.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {

    public interface Factory {
        SuspendFetcher create(SourceData sourceData, RequestOptions3 requestOptions3);
    }

    Object fetch(Continuation<? super FetchResult> continuation);
}
