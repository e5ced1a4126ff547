/*
 * Computes a view's content width and height for a PreDrawOwner, taking for each side the layout
 * param first and the laid-out size second, each minus padding. getSize asks getDimension for
 * width, then height, and stops at the first null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reads a view's size, padding excluded, from its layout params or its measured size.
 */
public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    /**
     * Returns null while either side is not known yet.
     */
    public static Size2 getSize(PreDrawOwner owner) {
        View view = owner.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without LayoutParams the side is passed as -1 (MATCH_PARENT), so only the view's own
        // size can supply it.
        Dimension width = getDimension(params != null ? params.width : -1, view.getWidth(),
                view.getPaddingLeft() + view.getPaddingRight());
        if (width == null) {
            return null;
        }
        Dimension height = getDimension(params != null ? params.height : -1, view.getHeight(),
                view.getPaddingTop() + view.getPaddingBottom());
        if (height == null) {
            return null;
        }
        return new Size2(width, height);
    }

    private static Dimension getDimension(int paramSize, int viewSize, int paddingSize) {
        // WRAP_CONTENT leaves the side undefined.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.UndefinedDimension.INSTANCE;
        }
        int insetParamSize = paramSize - paddingSize;
        // Example: a param of 200 with padding 16 + 16 gives 168; MATCH_PARENT or a param not
        // above the padding falls through to the view's size.
        if (insetParamSize > 0) {
            return new Dimension.PixelsDimension(insetParamSize);
        }
        int insetViewSize = viewSize - paddingSize;
        if (insetViewSize > 0) {
            return new Dimension.PixelsDimension(insetViewSize);
        }
        // A side with no positive size yet, such as a width of 0 before the first layout, gives
        // null.
        return null;
    }
}
