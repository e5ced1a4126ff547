/*
 * Callback interface for menu changes and item clicks, taking f and h menu types.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuEventListener {

    void onMenuChanged(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);

    void onMenuItemClicked(androidx.appcompat.view.menu.f menu, MenuItem menuItem);
}
