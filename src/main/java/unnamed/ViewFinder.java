package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view of an inflated layout by id among the root's descendants, as view bindings do;
 * null when the layout lacks it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findView(int id, View root) {
        return find(id, root);
    }

    /** {@link #findView} typed as the caller's view class. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        return (T) findView(id, root);
    }
}
