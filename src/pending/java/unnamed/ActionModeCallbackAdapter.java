/*
 * Adapts a floating action mode callback to the delegate. Create, prepare and destroy pass
 * straight through, and the content rectangle comes from the delegate's float bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {

    public final ActionModeDelegate delegate;

    public ActionModeCallbackAdapter(ActionModeDelegate mode) {
        this.delegate = mode;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Item clicks are never handled here; false reports each click as not handled.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onCreate(menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.delegate.onDestroy();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ActionResult2 contentRect = this.delegate.getContentRect();
        // Each float edge is rounded with Math.round and written into the supplied outRect, so
        // 10.5 becomes 11 and -0.5 becomes 0.
        outRect.set(Math.round(contentRect.left), Math.round(contentRect.top), Math.round(contentRect.right), Math.round(contentRect.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onPrepare(menu);
    }
}
