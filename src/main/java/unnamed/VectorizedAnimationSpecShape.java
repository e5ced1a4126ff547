/*
 * An interface over one AnimationVector type: whether the animation runs forever, its duration and
 * its end velocity, each taken from the initial value, target value and initial velocity.
 */
package unnamed;

public interface VectorizedAnimationSpecShape<V extends androidx.compose.animation.core.AnimationVector> {

    boolean isInfinite();

    V getEndVelocity(V initialValue, V targetValue, V initialVelocity);

    V e(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    V f(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    long getDurationNanos(V initialValue, V targetValue, V initialVelocity);
}
