/*
 * Animation spec that holds only a duration. It turns that duration into a fixed-duration
 * vectorized spec and never consults the type converter, so every value type gets the same timing.
 * Equality and hash code depend on the duration alone, so two specs with equal durations compare
 * equal.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class KeyframesSpec<T> implements AnimationSpec<T> {
    public final int duration;

    public KeyframesSpec(int i) {
        this.duration = i;
    }

    @Override
    public final <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<T, V> typeConverter) {
        return new FixedDurationSpec<>(this.duration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyframesSpec)) {
            return false;
        }
        return ((KeyframesSpec) obj).duration == this.duration;
    }

    @Override
    public final int hashCode() {
        return this.duration;
    }
}
