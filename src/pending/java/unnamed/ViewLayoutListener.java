/*
 * Global layout listener that, on every layout pass, reports to the callback whether the view's
 * root window insets show the IME as visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function1 callback;

    public final View view;

    public ViewLayoutListener(View view, Function1 function1) {
        this.view = view;
        this.callback = function1;
    }

    @Override
    public final void onGlobalLayout() {
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        boolean z = false;
        // Root insets are null while the view is detached, in which case false is reported.
        WindowInsetsCompat rootWindowInsets = ViewCompat.Api23Impl.getRootWindowInsets(this.view);
        if (rootWindowInsets != null) {
            // 8 is the IME insets type
            z = rootWindowInsets.mImpl.isVisible(8);
        }
        this.callback.invoke(Boolean.valueOf(z));
    }
}
