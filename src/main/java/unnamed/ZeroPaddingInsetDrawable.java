/*
 * Inset drawable that reports no padding and no minimum size. Layouts that read these values
 * therefore ignore the insets and the wrapped drawable's own minimums, while drawing still applies
 * the insets.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroPaddingInsetDrawable extends InsetDrawable {
    public ZeroPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect padding) {
        // Returning false tells callers there is no padding; the rect is left untouched.
        return false;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return -1;
    }
}
