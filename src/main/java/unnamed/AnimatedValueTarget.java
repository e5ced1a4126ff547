package unnamed;

/**
 * Takes each value of a running float animation.
 */
public interface AnimatedValueTarget {
    void onAnimatedValue(float value);
}
