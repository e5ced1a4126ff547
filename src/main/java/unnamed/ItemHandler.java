/*
 * Contract for handlers that match an object, load through a coroutine continuation, and accept
 * submitted objects.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ItemHandler {
    boolean matches(Object obj);

    Object load(Continuation continuation);

    void submit(Object obj);
}
