/*
 * Holds one shared spring animation spec for Float values, with damping ratio 1 and stiffness
 * 1500.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

@kotlin.Deprecated(message = "")
public final class FloatSpecHolder {
    public static final SpringSpec<Float> defaultFloatSpec = new SpringSpec<>(1.0f, 1500.0f, null);
}
