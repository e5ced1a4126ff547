/*
 * Holds an animation's current value in observable state, plus its velocity as a vector, frame and
 * finish timestamps and a running flag. The converter maps values to vectors and back, so velocity
 * is stored in vector form and only turned into T when read.
 */
package unnamed;

import androidx.compose.runtime.i;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationState2<T, V extends AnimationVector> implements ClickHandler5<T> {
    public final TypeConverter<T, V> converter;
    public final MutableState valueState;
    public V velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState2(TypeConverter<T, V> converter, T initialValue, V initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = i.g(initialValue);
        AnimationVector copy;
        // A supplied velocity goes through VectorCopier.copy; without one, the initial value is
        // converted to a vector and reset, which zeroes its components and gives a zero velocity
        // of matching size.
        if (initialVelocityVector != null) {
            copy = VectorCopier.copy(initialVelocityVector);
        } else {
            copy = (AnimationVector) converter.getConvertToVector().invoke(initialValue);
            copy.reset();
        }
        this.velocityVector = (V) copy;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Default-argument form: bit 4 of i discards the given velocity so it is derived from the
     * value; both timestamps start at Long.MIN_VALUE and isRunning at false. Example: i = 4 with
     * any vector gives a zero velocity.
     */
    public AnimationState2(TypeConverter converter, Object initialValue, AnimationVector initialVelocityVector, int i) {
        this(converter, (T) initialValue, (V) ((i & 4) != 0 ? null : initialVelocityVector), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final T getValue() {
        return (T) ((BooleanState) this.valueState).getValue();
    }

    /**
     * Converts the stored vector back to T on every call, so the result follows the latest
     * velocityVector assignment.
     */
    public final T getVelocity() {
        return this.converter.getConvertFromVector().invoke(this.velocityVector);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(((BooleanState) this.valueState).getValue());
        sb.append(", velocity=");
        sb.append(getVelocity());
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        // BlendModeHelper.appendLongChar appends finishedTimeNanos and the closing ')' and returns
        // the finished string.
        return BlendModeHelper.appendLongChar(sb, this.finishedTimeNanos, ')');
    }
}
