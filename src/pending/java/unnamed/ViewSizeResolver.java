/*
 * Works out the content size a View offers for image sizing: each dimension comes from its layout
 * param minus padding, else from the measured size minus padding, with WRAP_CONTENT giving an
 * undefined size. resolveViewSize returns null unless both width and height resolve, and it
 * resolves width first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSizeResolver {
    public static final ScaleSize resolveDimension(int paramSize, int viewSize, int paddingSize) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        if (paramSize == -2) {
            return ScaleSize.Undefined.INSTANCE;
        }
        // Example: param 200 with padding 16 gives Pixels(184); MATCH_PARENT (-1) or a param no
        // larger than the padding falls back to the measured size.
        int insetParam = paramSize - paddingSize;
        if (insetParam > 0) {
            return new ScaleSize.Pixels(insetParam);
        }

        int insetView = viewSize - paddingSize;
        if (insetView > 0) {
            return new ScaleSize.Pixels(insetView);
        }
        // Null when neither value exceeds the padding, such as a view not yet laid out with size
        // 0.
        return null;
    }

    public static final ComponentSize resolveViewSize(ViewDrawAwaiter awaiter) {
        int width;
        View view = awaiter.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            width = layoutParams.width;
        } else {
            // For zero or positive padding, -1 minus the padding is never positive, so a view
            // without layout params is sized from its measured width and height.
            width = -1;
        }
        ScaleSize widthSize = resolveDimension(width, view.getWidth(), view.getPaddingLeft() + view.getPaddingRight());
        if (widthSize == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        ScaleSize heightSize = resolveDimension(layoutParams1 != null ? layoutParams1.height : -1, view.getHeight(), view.getPaddingTop() + view.getPaddingBottom());
        if (heightSize == null) {
            return null;
        }
        return new ComponentSize(widthSize, heightSize);
    }
}
