/*
 * Turns a style resource into insets, three color lists, a stroke width and a shape, then uses
 * them to give a TextView its text color and an inset ripple background. fromStyle reads the
 * attributes and calls the constructor, which checks every inset. applyTo builds fresh drawables
 * from the stored values on each call, so one style can be applied to many views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList strokeColor;
    public final ShapeModel shapeModel;

    public final ColorStateList fillColor;
    public final int strokeWidth;

    public final ColorStateList textColor;

    /**
     * Rejects a negative inset on any side through Checks.checkNonNegative before storing
     * anything; the colors, width and shape are stored without checks, and the Rect is kept as
     * passed rather than copied.
     */
    public CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeModel shape, Rect rect) {
        Checks.checkNonNegative(rect.left);
        Checks.checkNonNegative(rect.top);
        Checks.checkNonNegative(rect.right);
        Checks.checkNonNegative(rect.bottom);
        this.insets = rect;
        this.textColor = colorStateList2;
        this.strokeColor = colorStateList;
        this.fillColor = colorStateList3;
        this.strokeWidth = i;
        this.shapeModel = shape;
    }

    public static CalendarItemStyle fromStyle(Context context, int i) {
        // A styleResId of 0 is refused here, before any attribute is read.
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.calendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Rect takes left, top, right, bottom, so attribute 0 becomes left, 2 top, 1 right and 3
        // bottom; each is 0 px when unset.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        // Attribute 4 feeds strokeColor, 9 feeds textColor and 7 feeds fillColor, matching the
        // order of the constructor's first three parameters.
        ColorStateList colorStateList = TypedArrayResolver.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList colorStateList2 = TypedArrayResolver.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList colorStateList3 = TypedArrayResolver.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // The shape is built from the two resource ids at attributes 5 and 6, each 0 when absent.
        ShapeModel shape = ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Every attribute is read before recycle, because the TypedArray must not be used after it
        // is released.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(colorStateList, colorStateList2, colorStateList3, dimensionPixelSize, shape, rect);
    }

    public final void applyTo(TextView textView) {
        OutlineDrawable outlineDrawable = new OutlineDrawable();
        // The second drawable carries only the shape and serves as the ripple mask, so the ripple
        // stays inside the same outline; only the first gets stroke and fill.
        OutlineDrawable outlineDrawable2 = new OutlineDrawable();
        ShapeModel shape = this.shapeModel;
        outlineDrawable.setShapeAppearanceModel(shape);
        outlineDrawable2.setShapeAppearanceModel(shape);
        outlineDrawable.setStrokeColor(this.strokeColor);
        outlineDrawable.setStrokeWidth(this.strokeWidth);
        outlineDrawable.setFillColor(this.fillColor);
        ColorStateList colorStateList = this.textColor;
        textView.setTextColor(colorStateList);
        // The ripple color is the text color with alpha 30 out of 255, so textColor must be
        // non-null by this point.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList.withAlpha(30), outlineDrawable, outlineDrawable2);
        Rect rect = this.insets;
        textView.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
