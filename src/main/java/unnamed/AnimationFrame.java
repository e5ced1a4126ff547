/*
 * Mutable holder pairing a float progress value with a Compose Stroke.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class AnimationFrame {
    public float progress;
    public Stroke easing;
}
