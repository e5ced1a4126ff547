package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * Rectangle drawable with an optional fill and a stroked outline.
 */
public class OutlineDrawable extends GradientDrawable {
    private float strokeWidth;
    private ColorStateList strokeColor;

    public OutlineDrawable() {
        setShape(GradientDrawable.RECTANGLE);
    }

    /**
     * Elevation is not drawn; a null tint leaves the drawable without fill.
     */
    public static OutlineDrawable create(Context context, float elevation, ColorStateList fillColor) {
        OutlineDrawable drawable = new OutlineDrawable();
        if (fillColor != null) {
            drawable.setColor(fillColor);
        }
        return drawable;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        applyStroke();
    }

    public void setStrokeColor(ColorStateList color) {
        this.strokeColor = color;
        applyStroke();
    }

    private void applyStroke() {
        setStroke(Math.round(strokeWidth), strokeColor);
    }
}
