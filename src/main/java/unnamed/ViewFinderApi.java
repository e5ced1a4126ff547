/*
 * Contract for a viewfinder overlay that reports its framing rectangle and accepts styling for its
 * border, corners, laser line, mask color and square shape.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewFinderApi {
    Rect getFramingRect();

    void setBorderAlpha(float alpha);

    void setBorderColor(int color);

    void setBorderCornerRadius(int radius);

    void setBorderCornerRounded(boolean rounded);

    void setBorderLineLength(int length);

    void setBorderStrokeWidth(int width);

    void setLaserColor(int color);

    void setLaserEnabled(boolean enabled);

    void setMaskColor(int color);

    void setSquareViewFinder(boolean square);
}
