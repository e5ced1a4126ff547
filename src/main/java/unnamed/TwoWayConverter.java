package unnamed;

import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.functions.Function1;

/**
 * A [TypeConverter] implementation that directly provides both vector conversions.
 *
 * @param toVector Converts from type [T] to [V]
 * @param fromVector Converts from type [V] to [T]
 */
public final class TwoWayConverter<T, V extends AnimationVector> implements androidx.compose.animation.core.TwoWayConverter<T, V> {
    public final Function1<T, V> toVector;
    public final Function1<V, T> fromVector;

    public TwoWayConverter(Function1<? super T, ? extends V> toVector, Function1<? super V, ? extends T> fromVector) {
        // Unchecked casts drop the wildcard bounds; the functions are stored and returned as
        // passed, so their real parameter types must accept T and V.
        this.toVector = (Function1<T, V>) (Function1) toVector;
        this.fromVector = (Function1<V, T>) (Function1) fromVector;
    }

    @Override
    public Function1<T, V> getConvertToVector() {
        return toVector;
    }

    @Override
    public Function1<V, T> getConvertFromVector() {
        return fromVector;
    }
}
