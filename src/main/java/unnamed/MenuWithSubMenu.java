/*
 * Joins the app's AppMenu type and Android's SubMenu into one interface.
 */
package unnamed;

import android.view.SubMenu;

public interface MenuWithSubMenu extends AppMenu, SubMenu {}
