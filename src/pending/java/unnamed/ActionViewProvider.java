/*
 * Base for supplying a menu item's action view: subclasses implement createDefaultView, which
 * createView returns regardless of item; other hooks default to no context menu, no submenu,
 * visible, no refresh and no-op setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.h$a;

public abstract class ActionViewProvider {
    public abstract View createDefaultView();

    public View createView(androidx.appcompat.view.menu.h actionItem) {
        return createDefaultView();
    }

    public boolean hasContextMenu() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public void onPrepareSubMenu(androidx.appcompat.view.menu.m subMenu) {
    }

    public boolean needsSubMenuRefresh() {
        return false;
    }

    public void setSubUiListener(h$a subUiListener) {
    }
}
