package unnamed;

import kotlin.coroutines.Continuation;

public interface AmountProcessor {
    /**
     * The Continuation parameter makes this a Kotlin suspend function. It returns either the
     * result or the suspension marker.
     */
    Object submit(AmountRequest request, float amount, Continuation continuation);
}
