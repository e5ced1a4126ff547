/*
 * Contract for items that draw onto a Canvas and report their size and visibility.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasRenderable {
    void draw(Canvas canvas);

    int getHeight();

    long getSize();

    int getWidth();

    boolean isVisible();
}
