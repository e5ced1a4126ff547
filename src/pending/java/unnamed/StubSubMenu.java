/*
 * SubMenu on top of MenuBase in which every SubMenu method overridden here throws at once, since
 * throw null raises a NullPointerException. Header, icon and item calls all fail, and only
 * construction through MenuBase does any work.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class StubSubMenu extends MenuBase implements SubMenu {
    /**
     * The context and AppMenu go straight to MenuBase; no state of its own is kept.
     */
    public StubSubMenu(Context context, AppMenu appMenu) {
        super(context, appMenu);
    }

    @Override
    public final void clearHeader() {
        throw null;
    }

    @Override
    public final MenuItem getItem() {
        throw null;
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        throw null;
    }

    @Override
    public final SubMenu setIcon(int i) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        throw null;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        throw null;
    }
}
