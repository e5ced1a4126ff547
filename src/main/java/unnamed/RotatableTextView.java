/*
 * Text view that measures itself as a square whose side is the larger of its natural width and
 * height. onMeasure records the size difference, and draw later shifts the content by half of it
 * so the content sits centered.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class RotatableTextView extends TextView {
    public int offsetY;
    public int offsetX;

    @Override
    public final void draw(Canvas canvas) {
        // Halving each offset centers the content. For example, a 100x40 measure gives a 100x100
        // square, offsetY 60 and a downward shift of 30; odd differences lose a pixel to integer
        // division.
        canvas.translate(this.offsetX / 2, this.offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int iMax = Math.max(measuredWidth, measuredHeight);
        if (measuredWidth > measuredHeight) {
            this.offsetY = measuredWidth - measuredHeight;
            this.offsetX = 0;
        } else {
            this.offsetY = 0;
            this.offsetX = measuredHeight - measuredWidth;
        }
        setMeasuredDimension(iMax, iMax);
    }

    public RotatableTextView(Context context) {
        super(context);
    }
}
