/*
 * Receives values one at a time; emit takes a Continuation, following Kotlin's suspend calling
 * convention.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
