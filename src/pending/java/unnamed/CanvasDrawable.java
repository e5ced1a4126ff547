/*
 * Canvas-renderable item that always reports itself visible and has the width and height given at
 * construction. It draws by handing the canvas and its ListenerHolder to the renderer.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasDrawable implements CanvasRenderable {
    public final int drawHeight;
    public final int drawWidth;
    public final Renderer renderer;
    public final ListenerHolder layer;

    public CanvasDrawable(Renderer renderer2, ListenerHolder listenerHolder, int i, int i2) {
        this.renderer = renderer2;
        this.layer = listenerHolder;
        this.drawWidth = i;
        this.drawHeight = i2;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.renderer.render(canvas, this.layer);
    }

    @Override
    public final int getHeight() {
        return this.drawHeight;
    }

    @Override
    public final long getSize() {
        // Fixed at 2048 whatever the width and height.
        return 2048L;
    }

    @Override
    public final int getWidth() {
        return this.drawWidth;
    }
}
