/*
 * Deferred task that applies ViewHelper2.offsetRect to the stored rect and view when run.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewRectRunnable implements Runnable {
    public final ViewHelper2 helper;
    public final View view;
    public final Rect rect;

    public ViewRectRunnable(ViewHelper2 helper, View view, Rect rect) {
        this.helper = helper;
        this.view = view;
        this.rect = rect;
    }

    @Override
    public final void run() {
        // The helper is only null-checked, because offsetRect is static.
        helper.getClass();
        ViewHelper2.offsetRect(rect, this.view);
    }
}
