/*
 * Exposes a boxed enabled flag, an interval and a scale, plus a suspending commit that completes
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface TimeoutSettings {
    Object commit(Continuation<? super Unit> continuation);


    Boolean getEnabled();


    Duration getInterval();


    Double getScale();
}
