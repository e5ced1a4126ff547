/*
 * Callback that receives a draw context and four float coordinates of a bounds box.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public interface BoundsConsumer {
    void acceptBounds(DrawContext drawContext, float x, float y, float x1, float y2);
}
