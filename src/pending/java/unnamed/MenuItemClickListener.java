/*
 * Click listener that sends the stored menu entry's action to the onItemSelected callback,
 * whichever menu item was clicked.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final MenuActions callbacks;
    public final DataBuilderOwner.MenuEntry menuAction;

    public MenuItemClickListener(MenuActions callbacks, DataBuilderOwner.MenuEntry menuAction) {
        this.callbacks = callbacks;
        this.menuAction = menuAction;
    }

    @Override  // android.view.MenuItem$OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        MenuActions callbacks = this.callbacks;
        DataBuilderOwner.MenuEntry menuAction = this.menuAction;
        callbacks.onItemSelected.invoke(menuAction.action);
        // Returning true marks the click as consumed, so Android does no further handling of it.
        return true;
    }
}
