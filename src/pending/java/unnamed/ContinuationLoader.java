/*
 * Loader contract whose load takes a Continuation for a LoadResult, which is the shape of a Kotlin
 * suspend function. A nested factory makes a loader from an object, a RequestOptions3 and a
 * SharedStore2.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationLoader {

    public interface ContinuationLoaderFactory<T> {
        ContinuationLoader create(Object obj, RequestOptions3 requestOptions3, SharedStore2 sharedStore2);
    }

    Object load(Continuation<? super LoadResult> continuation);
}
