/*
 * Reads image attributes for an ImageView and applies tint to its drawable. loadAttributes loads a
 * drawable from attribute index 1 when the view has none. It then sets the tint list and tint mode
 * from indices 2 and 3 only when those attributes are present, and always recycles the attribute
 * wrapper. applyTint tints the current drawable using tintList and the view's drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageTintHelper {
    public tum tintList;
    public final ImageView view;
    public int tintMode = 0;

    public ImageTintHelper(ImageView imageView) {
        this.view = imageView;
    }

    public final void applyTint() {
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The drawable is fixed even when no tint follows.
            DrawableUtil.fixDrawable(drawable);
        }
        // Without a drawable or a tint list, applyTint changes nothing beyond the fix above.
        if (drawable == null || this.tintList == null) {
            return;
        }
        TintUtil.tintDrawable(drawable, this.tintList, imageView.getDrawableState());
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.view;
        Context context = imageView.getContext();
        int[] iArr = ImageViewStyleable.IMAGE_VIEW;
        TypedArrayWrapper typedArrayWrapperObtain = TypedArrayWrapper.obtain(context, attributeSet, iArr, i);
        TypedArray typedArray = typedArrayWrapperObtain.typedArray;
        gho.n(imageView, imageView.getContext(), iArr, attributeSet, typedArrayWrapperObtain.typedArray, i);
        try {
            Drawable drawable = imageView.getDrawable();
            int resourceId;
            // Applies only when the view has no drawable yet. A resource id of -1 means the
            // attribute is absent, and a null load result leaves the view unchanged.
            if (drawable == null && (resourceId = typedArray.getResourceId(1, -1)) != -1 && (drawable = a9c.a(imageView.getContext(), resourceId)) != null) {
                imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableUtil.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(typedArrayWrapperObtain.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The raw int is passed with null as parseTintMode's fallback; hasValue above
                // ensures the -1 default is not used for a missing attribute.
                imageView.setImageTintMode(DrawableUtil.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            typedArrayWrapperObtain.recycle();
        }
    }
}
