/*
 * Declares four callbacks covering a menu's creation, preparation, item selection and closing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);
    void onMenuClosed(Menu menu);
    boolean onMenuItemSelected(MenuItem menuItem);
    void onPrepareMenu(Menu menu);
}
