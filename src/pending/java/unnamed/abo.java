package unnamed;

public interface abo<V extends x90> {

    boolean b();

    V d(V initialValue, V targetValue, V initialVelocity);

    V e(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    V f(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    long g(V initialValue, V targetValue, V initialVelocity);
}
