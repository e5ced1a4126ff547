/*
 * Declares a suspending emit that hands one value to a consumer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueEmitter<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
