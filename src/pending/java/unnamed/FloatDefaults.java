/*
 * Holds one shared ThrottlingPolicy of Float built from 15, the default easing and 2.
 */
package unnamed;

public final class FloatDefaults {
    public static final ThrottlingPolicy<Float> defaultSpring = new ThrottlingPolicy<>(15, Easings.defaultEasing, 2);
}
