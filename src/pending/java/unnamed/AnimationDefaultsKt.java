/*
 * Builds one shared spring spec when the class loads, after reading WeightDefaults.weights forces
 * WeightDefaults to initialize.
 */
package unnamed;

import java.util.Map;

public final class AnimationDefaultsKt {
    public static final AnchoredSpringSpec<LongDp> defaultSpec;

    static {
        Map map = WeightDefaults.weights;
        defaultSpec = Factories.createSpring$default(0.0f, 400.0f, new LongDp(4294967297L), 1);
    }
}
