package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MutableState visibleState;
    public final View view;

    public GlobalLayoutListener(MutableState booleanState, View composeView) {
        this.visibleState = booleanState;
        this.view = composeView;
    }

    /**
     * Runs on every global layout and publishes into visibleState.
     */
    public void onGlobalLayout() {
        WeakHashMap viewMap = ViewCompat.viewEntries;
        WindowInsetsHolder insets = ((ViewCompat.RootInsetsAccess) null).getRootInsets(view);
        // With no insets the state becomes true; otherwise it takes the result of isVisible(8).
        Boolean result = true;
        if (insets != null) {
            result = insets.impl.isVisible(8);
        }

        visibleState.setValue(result);
    }
}
