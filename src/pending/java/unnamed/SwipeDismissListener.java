/*
 * Long-click handler that dismisses a view through a SwipeDismissBehavior. If the behavior accepts
 * the view, it is shifted sideways by its full width and made transparent. It is then handed to
 * eVar.a when the behavior's c field is set.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissListener implements OnViewLongClickListener {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissListener(SwipeDismissBehavior dVar) {
        this.behavior = dVar;
    }

    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior behavior = this.behavior;
        boolean canSwipe = behavior.w(view);
        int isRtl = 0;
        if (canSwipe) {
            // Layout direction 1 is right-to-left.
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            }
            int swipeDirection = behavior.f;
            // Direction 0 with RTL, or direction 1 with LTR, shifts left by the width, and every
            // other combination shifts right; for example, width 300, direction 0 and LTR give
            // +300.
            int offset = swipeDirection == 0 && isRtl != 0 || swipeDirection == 1 && isRtl == 0 ? -view.getWidth() : view.getWidth();
            WeakHashMap<View, ViewPropertyAnimatorHandle> animators = ViewCompatState.animators;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            com.google.android.material.snackbar.e eVar = behavior.c;
            if (eVar != null) {
                eVar.a(view);
            }
            return true;
        }
        // When the behavior rejects the view, the view is left untouched and false is returned.
        return false;
    }
}
