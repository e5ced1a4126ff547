/*
 * Accepts a transform from T to T for an implementation to apply to the state it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StateUpdater4<T> {
    void update(Function1<? super T, ? extends T> transform);
}
