/*
 * On every global layout pass, reads the root window insets of the held view and writes into the
 * shared state whether inset type 8 is visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MutableState visibleState;
    public final View view;

    public GlobalLayoutListener(MutableState booleanState, View composeView) {
        this.visibleState = booleanState;
        this.view = composeView;
    }

    public void onGlobalLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // When the view has no root insets, the state is set to true instead of left unchanged.
        Boolean result = true;
        if (insets != null) {
            result = insets.isVisible(8);
        }

        visibleState.setValue(result);
    }
}
