package unnamed;

public interface VectorizedAnimationSpecShape<V extends androidx.compose.animation.core.AnimationVector> {

    boolean b();

    V d(V initialValue, V targetValue, V initialVelocity);

    V e(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    V f(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    long g(V initialValue, V targetValue, V initialVelocity);
}
