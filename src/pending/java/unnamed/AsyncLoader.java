/*
 * Suspending loader contract that loads from a request factory and resumes with a typed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncLoader {
    public abstract <V extends Object> Object load(RequestFactory2 requestFactory2, Continuation<? super Result2<? extends V>> continuation);
}
