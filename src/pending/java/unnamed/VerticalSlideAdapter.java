/*
 * hfa variant for vertical movement. b reports 1, and c animates the view's translationY to the
 * given value. a returns the view's measured height plus its bottom margin; for example, a 120 px
 * height with a 16 px margin gives 136.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class VerticalSlideAdapter extends hfa {
    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final ViewPropertyAnimator c(int value, View view) {
        return view.animate().translationY(value);
    }

    @Override
    public final <V extends View> int a(V view, ViewGroup.MarginLayoutParams layoutParams) {
        // Reads the measured height, so it depends on the view having been measured; before that
        // the height is 0.
        return view.getMeasuredHeight() + layoutParams.bottomMargin;
    }
}
