/*
 * Contract for submitting a float amount within a scroll scope, continuation-style.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public interface AmountProcessor {
    Object submit(ScrollScope request, float amount, Continuation continuation);
}
