/*
 * A click listener that turns a click into a menu selection on the toolbar's window callback. The
 * constructor builds one menu item from the toolbar's context and its title at that moment. Each
 * click passes that same item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.d toolbar;

    public final ActionMenuItem menuItem;

    public OverflowMenuClickListener(androidx.appcompat.widget.d toolbar) {
        this.toolbar = toolbar;
        Context context = toolbar.a.getContext();
        CharSequence title = toolbar.h;
        ActionMenuItem item = new ActionMenuItem();
        item.numericShortcutModifiers = 4096;
        item.alphabeticShortcutModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.d toolbar = this.toolbar;
        Window.Callback callback = toolbar.k;
        // Nothing is dispatched when no callback is set or the toolbar's l flag is false.
        if (callback == null || !toolbar.l) {
            return;
        }
        // Feature id 0 is passed together with the stored item.
        callback.onMenuItemSelected(0, this.menuItem);
    }
}
