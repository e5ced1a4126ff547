/*
 * Declares one animate call that takes a converter, float start and target values and a block,
 * ending in a Continuation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface AnimatableSpec<T, V extends AnimationVector> {
    Object animate(TwoWayConverter converter, Float initialValue, Float targetValue, Function1 block, Continuation continuation);
}
